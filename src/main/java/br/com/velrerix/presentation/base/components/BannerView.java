/*
 * Shows a list of image banners, each opening its link on tap, either as one plain image or as a
 * paged carousel that advances by itself. setBanners is the single entry point: it copies the
 * list, clears earlier views and the timer, then builds a lone ImageView for one item or a
 * ViewPagerCustomDuration with a page indicator for several. A shared CountDownTimer drives the
 * carousel, and timerRunning records whether it is counting. Touch, visibility, window focus and
 * detachment all stop or restart that timer, and it first starts once an early page's image has
 * loaded. The listener is told after either layout is added.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.PagerAdapter;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.activity.YoutubeActivity;
import br.com.velrerix.presentation.base.module.ImageLoader;
import br.com.velrerix.presentation.model.BannerItem;
import br.com.velrerix.presentation.utils.DrawableUtils;
import br.com.velrerix.presentation.utils.DimensionUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * The tinted placeholder is used both as the loading image and as the error image for every
 * banner.
 */
public class BannerView extends FrameLayout {
  private List<BannerItem> banners;
  private Drawable placeholder;
  private BannerAddedListener bannerAddedListener;
  private CountDownTimer autoScrollTimer;
  private ViewPagerCustomDuration viewPager;
  private boolean timerRunning;
  /**
   * Stored by the setBackgroundColor override instead of painting this view; only the
   * single-banner layout reads it.
   */
  private int backgroundColor = Color.TRANSPARENT;

  public BannerView(Context context) {
    super(context);
    init(context, null);
  }

  public BannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * Builds a fresh indicator each call, with 4dp dots and 6dp padding, placed in the bottom-end
   * corner over the pager.
   */
  private CirclePageIndicator getIndicator() {
    CirclePageIndicator indicator = new CirclePageIndicator(getContext());

    indicator.setRadius(DimensionUtils.dpToPx(getContext(), 4));
    indicator.setFillColor(ContextCompat.getColor(getContext(), R.color.white_70));
    indicator.setStrokeColor(ContextCompat.getColor(getContext(), android.R.color.white));
    indicator.setPageColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
    indicator.setStrokeWidth(DimensionUtils.dpToPx(getContext(), 1));

    FrameLayout.LayoutParams indicatorLayoutParams = new FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

    indicatorLayoutParams.gravity = Gravity.END | Gravity.BOTTOM;
    int indicatorPadding = DimensionUtils.dpToPx(getContext(), 6);
    indicator.setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding);

    indicator.setLayoutParams(indicatorLayoutParams);

    return indicator;
  }

  /**
   * Cancelling keeps the timer object, so a later startTimer restarts that same timer from its
   * full four seconds instead of building a new one.
   */
  private void stopTimer() {
    if (autoScrollTimer != null) {
      autoScrollTimer.cancel();
    }

    timerRunning = false;
  }

  /**
   * Runs before every new list so an old carousel's timer cannot keep paging views that are about
   * to be removed.
   */
  private void resetBanners() {
    stopTimer();

    if (getChildCount() > 0) {
      removeAllViewsInLayout();
    }
  }

  private void readAttributes(Context context, AttributeSet attributeSet) {
    // The placeholder resource is read from index 0 of the BannerView styleable, falling back to
    // the default banner placeholder when the attribute is absent.
    final TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.BannerView);

    try {
      int placeholderId = a.getResourceId(0, R.drawable.ic_placeholder_banner);
      placeholder = DrawableUtils.getTintedDrawable(getContext(), placeholderId, R.color.secondary);
    } finally {
      a.recycle();
    }
  }

  private void setDefaultPlaceholder() {
    placeholder = DrawableUtils.getTintedDrawable(getContext(), R.drawable.ic_placeholder_banner, R.color.secondary);
  }

  /**
   * Full width with wrap-content height plus adjustViewBounds, so the view's height follows the
   * image's aspect ratio.
   */
  @NotNull private ImageView createImageView(ImageView.ScaleType scaleType) {
    ImageView bannerImageView = new ImageView(getContext());
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);

    bannerImageView.setAdjustViewBounds(true);
    bannerImageView.setScaleType(scaleType);
    bannerImageView.setLayoutParams(layoutParams);
    bannerImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_secondary));

    return bannerImageView;
  }

  /**
   * Views built from code have no attributes, so they get the default tinted placeholder directly.
   */
  private void init(Context context, AttributeSet attrs) {
    if (attrs != null) {
      readAttributes(context, attrs);
    } else {
      setDefaultPlaceholder();
    }

    // In the layout editor no banners are ever set, so the placeholder is shown to give the
    // preview a size.
    if (isInEditMode()) addPlaceholder();
  }

  /**
   * A blank link makes the tap do nothing; items flagged as YouTube open in YoutubeActivity, and
   * every other link goes to an ACTION_VIEW intent.
   */
  private void openBanner(BannerItem bannerItem, View view) {
    if (StringUtils.isNotBlank(bannerItem.getLink())) {
      if (bannerItem.isYoutube()) {
        YoutubeActivity.start(getContext(), bannerItem.getLink());
      } else {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerItem.getLink()));
        ContextCompat.startActivity(getContext(), browserIntent, null);
      }
    }
  }

  /**
   * Pauses auto-scrolling while a finger is down and resumes on release or cancel; returning false
   * leaves the event unconsumed so the click listener still fires.
   */
  private boolean onTouch(View view, MotionEvent event) {
    if (autoScrollTimer == null) return false;

    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      stopTimer();
    } else if ((event.getAction() == MotionEvent.ACTION_CANCEL) || (event.getAction() == MotionEvent.ACTION_UP)) {
      startTimer();
    }

    return false;
  }

  private void addPlaceholder() {
    ImageView bannerImageView = createImageView(ImageView.ScaleType.FIT_START);

    bannerImageView.setImageDrawable(placeholder);

    addView(bannerImageView);
  }

  private OnClickListener createClickListener(BannerItem bannerItem) {
    return v -> openBanner(bannerItem, v);
  }

  private OnTouchListener createTouchListener() {
    return (v, p) -> onTouch(v, p);
  }

  /**
   * Dropping the reference means a re-attached view builds a new timer on its next startTimer
   * call.
   */
  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (autoScrollTimer != null) {
      autoScrollTimer.cancel();
      autoScrollTimer = null;
    }
  }

  @Override protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);

    // No timer exists for a single banner or before the first qualifying image has loaded, so
    // nothing is started here in those cases.
    if (autoScrollTimer == null) return;

    if (visibility == VISIBLE) {
      startTimer();
    } else {
      stopTimer();
    }
  }

  @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);

    // startTimer itself returns early without focus or without a pager, so this is a no-op for
    // single-banner layouts.
    if (hasWindowFocus) {
      startTimer();
    } else {
      stopTimer();
    }
  }

  /**
   * super is not called, so the view's own background stays unchanged.
   */
  @Override public void setBackgroundColor(int color) {
    backgroundColor = color;
  }

  private void setupSingleBanner() {
    ImageView bannerImageView = createImageView(ImageView.ScaleType.FIT_CENTER);

    bannerImageView.setOnClickListener(createClickListener(banners.get(0)));

    ImageLoader.with(getContext())
      .load(banners.get(0).getImageUrl())
      .placeholder(placeholder)
      .error(placeholder)
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .into(bannerImageView);

    addView(bannerImageView);

    // The custom color is applied after createImageView, replacing the default secondary
    // background.
    if (backgroundColor != Color.TRANSPARENT) {
      bannerImageView.setBackgroundColor(backgroundColor);
    }

    setVisibility(View.VISIBLE);

    if (bannerAddedListener != null) {
      bannerAddedListener.onBannerAdded();
    }
  }

  /**
   * Must run after banners is assigned, since the page limit and the adapter both read it.
   */
  private void setupPager() {
    viewPager = new ViewPagerCustomDuration(getContext());

    //How much time the transition between images takes. The bigger the value, the longer the animation.
    viewPager.setDurationScroll(400);

    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.WRAP_CONTENT);

    viewPager.setLayoutParams(layoutParams);

    //Keep up to 3 pages on each side of the current one pre-loaded.
    viewPager.setOffscreenPageLimit(Math.min(banners.size(), 3));

    // The adapter is created here, so its colors list starts empty for each new banner list.
    BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter();
    viewPager.setAdapter(bannerPagerAdapter);

    CirclePageIndicator indicator = getIndicator();
    indicator.setViewPager(viewPager);

    addView(viewPager);
    addView(indicator);

    setVisibility(View.VISIBLE);

    if (bannerAddedListener != null) {
      bannerAddedListener.onBannerAdded();
    }
  }

  /**
   * Without window focus nothing starts; onWindowFocusChanged calls this again once focus returns.
   */
  private void startTimer() {
    if (!hasWindowFocus()) return;

    if (viewPager != null) {
      if (autoScrollTimer == null) {
        // The ticks are ignored, so the effect is one page change every 4000 ms, re-armed from
        // onFinish.
        autoScrollTimer = new CountDownTimer(4000, 1000) {
          @Override public void onTick(long millisUntilFinished) {
          }

          @Override public void onFinish() {
            // Both are checked because detachment may have nulled the timer.
            if ((viewPager != null) && (autoScrollTimer != null)) {
              int nextIndex = viewPager.getCurrentItem() + 1;

              // Wraps to the first page: with 3 banners, index 2 moves to 3, which is not below 3,
              // so the pager returns to 0.
              nextIndex = (nextIndex >= banners.size()) ? 0 : nextIndex;

              viewPager.setCurrentItem(nextIndex);

              autoScrollTimer.start();

              timerRunning = true;
            }
          }
        }.start();
      } else if (!timerRunning) {
        // An existing timer that stopTimer cancelled is restarted; a running one is left alone so
        // its countdown is not reset.
        autoScrollTimer.start();
      }

      timerRunning = true;
    }
  }

  public void setBannerAddedListener(BannerAddedListener bannerAddedListener) {
    this.bannerAddedListener = bannerAddedListener;
  }

  /**
   * The list is copied, so later changes to the caller's list do not reach the adapter. An empty
   * list only clears the view and leaves its visibility unchanged.
   */
  public void setBanners(List<BannerItem> banners) {
    this.banners = new ArrayList<>(banners);

    resetBanners();

    if (!this.banners.isEmpty()) {
      if (banners.size() == 1) {
        setupSingleBanner();
      } else {
        setupPager();
      }
    }
  }

  public interface BannerAddedListener {
    void onBannerAdded();
  }

  private class BannerPagerAdapter extends PagerAdapter {
    /**
     * Filled with dominant image colors in the order images finish loading, and read back by page
     * position.
     */
    private final ArrayList<Integer> colors = new ArrayList<>(banners.size());

    @Override public boolean isViewFromObject(View view, Object o) {
      // instantiateItem returns the ImageView itself as the page key, so identity comparison is
      // enough.
      return view == o;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((ImageView) object);
    }

    @Override public int getCount() {
      return banners.size();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      ImageView bannerImageView = createImageView(ImageView.ScaleType.FIT_START);

      bannerImageView.setOnClickListener(createClickListener(banners.get(position)));

      ImageLoader.with(getContext())
        .asBitmap()
        .load(banners.get(position).getImageUrl())
        .placeholder(placeholder)
        .error(placeholder)
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .listener(new RequestListener<Bitmap>() {
          @Override public boolean onLoadFailed(GlideException exception, Object model,
            Target<Bitmap> target, boolean isFirstResource) {

            // Returning false lets Glide show the error placeholder as usual.
            return false;
          }

          @Override public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource
            dataSource, boolean isFirstResource) {

            // The first timer starts once page index 2 has loaded, or the last page when there are
            // fewer than three; with 2 banners that is index 1.
            if (autoScrollTimer == null) {
              if ((banners.size() >= 3) && (position == 2)) {
                startTimer();
              } else if ((banners.size() < 3) && ((banners.size() - 1) == position)) {
                startTimer();
              }
            }

            // Palette runs synchronously on the loaded bitmap; images with no dominant swatch add
            // no color.
            Palette palette = Palette.from(resource).generate();

            if (palette.getDominantSwatch() != null) {
              colors.add(palette.getDominantSwatch().getRgb());
            }

            // Returning false lets Glide still put the bitmap into the ImageView.
            return false;
          }
        }).into(bannerImageView);

      bannerImageView.setOnTouchListener(createTouchListener());

      // A page gets a stored color only when the list already has an entry at its index.
      if (position < colors.size()) {
        bannerImageView.setBackgroundColor(colors.get(position));
      }

      container.addView(bannerImageView);

      return bannerImageView;
    }
  }
}
