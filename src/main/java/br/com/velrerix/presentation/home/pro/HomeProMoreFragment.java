/*
 * Shows the home screen's more-options tab as a vertical menu and routes each tap to a share
 * request, a browser page, another installed app or an activity. Once the views are bound,
 * onViewCreated builds the adapter from buildMenuItems and wires its clicks back to
 * onMenuItemClicked. On every resume or refresh it sends a live-events request, and the answer
 * switches the adapter's live indicator on or off. The pending call is kept in a field so
 * onDestroyView can cancel it. The id getters are overridable, so a subclass can change which
 * entries the click handler treats specially.
 */
package br.com.velrerix.presentation.home.pro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.common.util.AnalyticsTracker;
import br.com.velrerix.util.AppLogger;
import br.com.velrerix.util.PreferencesWrapper;
import br.com.velrerix.data.network.model.share.ShareContentRequest;
import br.com.velrerix.data.network.model.share.ShareContentResponse;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.domain.model.share.ContentSharer;
import br.com.velrerix.domain.model.share.ShareContent;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.CheckLiveEvent;
import br.com.velrerix.models.MenuItem;
import br.com.velrerix.presentation.base.activity.SimpleWebViewActivity;
import br.com.velrerix.presentation.bible.BibleActivity;
import br.com.velrerix.presentation.contact.ContactActivity;
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity;
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity;
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesActivity;
import br.com.velrerix.presentation.live.home.LiveHomeActivity;
import br.com.velrerix.presentation.prayer.PrayerRequestActivity;
import br.com.velrerix.presentation.reading.ReadingPlanListActivity;
import br.com.velrerix.presentation.utils.BrowserUtils;
import br.com.velrerix.presentation.utils.SnackbarUtils;
import br.com.velrerix.presentation.utils.ToastUtils;
import br.com.velrerix.core.network.callback.CallbackWrapper;
import br.com.velrerix.data.network.service.ApiClient;
import br.com.velrerix.ui.decoration.EdgeSpacingItemDecoration;
import br.com.velrerix.ui.decoration.FlatSpacingItemDecoration;
import br.com.velrerix.ui.decoration.GridEdgeSpacingItemDecoration;
import br.com.velrerix.ui.base.fragment.BaseFragment2;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeProMoreFragment extends BaseFragment2 implements HomeProActivity.HomeNavigationFragment {

    /**
     * Holds the most recent live-events request; it is replaced on each check and handed to
     * CallUtils.cancel when the view is destroyed.
     */
    protected Call<CheckLiveEvent> liveEventsCall;
    /**
     * Created in setupRecyclerView and null until then, which is why the live-events callback
     * checks it before casting it to the menu adapter.
     */
    protected RecyclerView.Adapter adapter;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.home_more_rcv_items)
    protected RecyclerView mRcvItems;

    public HomeProMoreFragment() {
    }

    /**
     * Attaches an empty argument bundle, so getArguments() returns that bundle rather than null.
     */
    public static Fragment newInstance() {
        Bundle args = new Bundle();

        HomeProMoreFragment fragment = new HomeProMoreFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Asks the server whether a live event is running and, on a usable answer, passes its hasLive
     * flag to the adapter. A failed request leaves the indicator as it was. An exception thrown
     * while building or sending the call is only logged.
     */
    protected void checkLiveEvents2() {
        try {

            liveEventsCall = ApiClient.create(VelreRixApi.class).checkLiveEvents();
            liveEventsCall.enqueue(new CallbackWrapper<>(new CallbackWrapper.ApiCallback<CheckLiveEvent>() {
                @Override
                public void onSuccess(Call<CheckLiveEvent> call, Response<CheckLiveEvent> response) {

                    // All three guards must hold: the adapter exists, the HTTP status is a success
                    // and a body was parsed; if any one fails, the update is skipped.
                    if (adapter != null && response.isSuccessful() && response.body() != null)
                        ((HomeProMoreListMenuAdapter) adapter).setLiveEventActive(response.body().hasLive);
                }

                @Override
                public void onFailure(Call<CheckLiveEvent> call, Throwable e) {
                }
            }, this));

        } catch (Exception e) {
            AppLogger.error(AppLogger.tagOf(HomeProMoreFragment.class), "Error when retrieve live events today.");
        }
    }

    /**
     * Builds the nine entries in display order, each with an id, icon, title and target activity.
     * Only the live entry uses the longer constructor. The share entry takes its id from
     * getShareMenuId, so the list and the click handler always agree on it.
     */
    public List<MenuItem> buildMenuItems() {
        List<MenuItem> items = new ArrayList<>();

        items.add(new MenuItem(1, R.drawable.ic_menu_bible, getString(R.string.home_menu_option_bible), BibleActivity.class));
        items.add(new MenuItem(8, R.drawable.ic_menu_reading_plan, getString(R.string.home_menu_option_reading_plan), ReadingPlanListActivity.class));
        items.add(new MenuItem(4, R.drawable.ic_menu_pages, getString(R.string.home_menu_option_pages), InstitutionalPagesActivity.class));
        items.add(new MenuItem(2, R.drawable.ic_menu_agenda, getString(R.string.home_menu_option_diary), EventCalendarActivity.class));
        items.add(new MenuItem(3, R.drawable.ic_menu_live, getString(R.string.home_menu_option_live), LiveHomeActivity.class, 0, true));
        // This entry carries id 8, as the reading-plan entry does; neither id matches a special
        // id, so each opens its own activity.
        items.add(new MenuItem(8, R.drawable.ic_menu_prayer, getString(R.string.home_menu_option_prayer), PrayerRequestActivity.class));
        items.add(new MenuItem(5, R.drawable.ic_menu_downloads, getString(R.string.home_menu_option_downloads), DownloadHomeActivity.class));
        items.add(new MenuItem(getShareMenuId(), R.drawable.ic_menu_share, getString(R.string.home_menu_option_share), SimpleWebViewActivity.class));
        items.add(new MenuItem(7, R.drawable.ic_menu_talk_to_us, getString(R.string.home_menu_option_talk_to_us), ContactActivity.class));

        return items;
    }

    /**
     * The click handler compares against this id to start the share flow instead of opening the
     * item's activity.
     */
    public int getShareMenuId() {
        return 6;
    }

    /**
     * Items with this id open the configured bonus URL in a browser, or show a toast when none is
     * configured.
     */
    public int getBonusMenuId() {
        return 20;
    }

    /**
     * Items with this id launch another app by package name, with its store page as the fallback.
     */
    public int getKidsAppMenuId() {
        return 19;
    }

    /**
     * Items with this id open the subscription page under the configured website URL.
     */
    public int getSubscriptionMenuId() {
        return 15;
    }

    /**
     * Checks the special ids first, in the order share, bonus, subscription, other app, and only
     * then falls back to starting item.classActivity. An item whose id matches a special id never
     * reaches the activity branch. An item with no special id and a null class does nothing. For
     * example, the share entry (id 6) calls shareApp even though it carries SimpleWebViewActivity.
     */
    protected void onMenuItemClicked(MenuItem item) {

        if (item.id == getShareMenuId()) {

            shareApp();

        } else if (item.id == getBonusMenuId()) {

            // Only null counts as missing here, so an empty string is still passed to the browser
            // helper.
            final String bonusUrl = PreferencesWrapper.getInstance().getConfig().getBonusUrl();

            if (bonusUrl != null)
                BrowserUtils.open(requireActivity(), bonusUrl, "");
            else
                ToastUtils.show(requireActivity(), R.string.home_pro_unavailable_item);

        } else if (item.id == getSubscriptionMenuId()) {

            final String websiteUrl = PreferencesWrapper.getInstance().getConfig().getWebsiteUrl();

            if (websiteUrl != null && !websiteUrl.isEmpty()) {
                // The fixed subscription path is appended straight onto the configured base, with
                // no handling of separators.
                final String subscriptionUrl = websiteUrl + "/assinaturas";

                BrowserUtils.open(requireActivity(), subscriptionUrl, "");
            } else {
                ToastUtils.showMessage(requireActivity(), getString(R.string.error_no_subscription_url_found));
            }

        } else if (item.id == getKidsAppMenuId()) {
            try {

                // getLaunchIntentForPackage returns null when the app is not installed, so the
                // store page is opened instead. If neither can be started, the exception is caught
                // and an error toast is shown.
                Intent launchIntent = requireActivity().getPackageManager().getLaunchIntentForPackage("br.com.gileade.kidsfamilia");

                if (launchIntent != null)
                    startActivity(launchIntent);
                else
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=br.com.gileade.kidsfamilia")));

            } catch (Exception e) {
                ToastUtils.showError(requireActivity(), R.string.my_kids_app_not_found);
            }
        } else if (item.classActivity != null) {
            Intent intent = new Intent(requireContext(), item.classActivity);

            // Extras from item.params are copied first, so a title supplied there takes
            // precedence. The item's own title is added only when params has none, and is always
            // added when params is null.
            if (item.params != null) {
                intent.putExtras(item.params);

                if (!intent.hasExtra("EXTRA_TITLE"))
                    intent.putExtra("EXTRA_TITLE", item.title);

            } else {
                intent.putExtra("EXTRA_TITLE", item.title);
            }

            startActivity(intent);
        }
    }

    /**
     * Asks the server for shareable content describing the app, then hands the returned id, URL,
     * section and name to ContentSharer. A transport failure shows the same snackbar error as an
     * empty answer, anchored on the menu list.
     */
    private void shareApp() {
        ShareContentRequest contentRequest = new ShareContentRequest("app", 1, null);

        ApiClient.create(VelreRixApi.class)
                .postShare(contentRequest)
                .enqueue(new CallbackWrapper<>(new CallbackWrapper.ApiCallback<ShareContentResponse>() {
                    @Override
                    public void onSuccess(Call<ShareContentResponse> call, Response<ShareContentResponse> response) {
                        // An error status or an empty body leaves nothing to share, so the same
                        // error as a failed request is shown.
                        ShareContentResponse responseData = response.body();
                        if (responseData == null) {
                            SnackbarUtils.SnackbarHelper.show(requireActivity(), mRcvItems, R.string.share_error);
                            return;
                        }
                        ShareContent content = new ShareContent(responseData.getContentId(),
                                responseData.getShareUrl(),
                                responseData.getSection(),
                                null,
                                responseData.getContentName());
                        new ContentSharer(requireActivity(), content, null).shareApp();
                    }

                    @Override
                    public void onFailure(Call<ShareContentResponse> call, Throwable e) {
                        SnackbarUtils.SnackbarHelper.show(requireActivity(), mRcvItems, R.string.share_error);
                    }
                }, HomeProMoreFragment.this));
    }

    protected void setupViews() {
        setupToolbar();
        setupRecyclerView();
    }

    /**
     * The host must be an AppCompatActivity or this cast throws. The activity title is set to this
     * tab's title after the toolbar becomes its action bar.
     */
    protected void setupToolbar() {
        ((AppCompatActivity) requireActivity()).setSupportActionBar(mToolbar);
        requireActivity().setTitle(getTitle());
    }

    protected void setupRecyclerView() {
        // The adapter is kept in a field so that the live-events callback can update it later.
        adapter = new HomeProMoreListMenuAdapter(buildMenuItems(), this::onMenuItemClicked);

        mRcvItems.setHasFixedSize(false);
        // With nested scrolling off, the list does not pass its scrolling to an enclosing
        // scrolling parent.
        mRcvItems.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);

        mRcvItems.setLayoutManager(layoutManager);

        // getDimension returns pixels as a float; the cast truncates toward zero.
        int edgeSpacing = (int) getResources().getDimension(R.dimen.padding_or_margin_small);

        // Three decorations are stacked: tiny spacing between items, small spacing at the list
        // edges, and GridEdgeSpacingItemDecoration with the small spacing and 0.
        mRcvItems.addItemDecoration(new FlatSpacingItemDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_tiny), false));
        mRcvItems.addItemDecoration(new EdgeSpacingItemDecoration(edgeSpacing, true));
        mRcvItems.addItemDecoration(new GridEdgeSpacingItemDecoration(edgeSpacing, 0));

        mRcvItems.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        checkLiveEvents2();
    }

    @Override
    public String getTitle() {
        return getString(R.string.home_navigation_option_five);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.home_pro_more_fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public boolean handleBackPressed() {
        // Never consumes the back press.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records a screen view under a fixed name each time the fragment starts.
        AnalyticsTracker.track(requireActivity(), "Mais opcoes");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks live events every time the tab resumes, so a live event that started while the
        // tab was away shows on return.
        checkLiveEvents2();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands the last live-events call to CallUtils.cancel as the layout is torn down; the
        // field is null if no check has run.
        CallUtils.cancel(liveEventsCall);
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }
}
