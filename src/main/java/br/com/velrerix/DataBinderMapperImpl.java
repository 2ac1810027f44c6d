/*
 * Turns a layout resource id and an inflated view into the binding object for that layout, for the
 * androidx data binding runtime. A static SparseIntArray, filled once when the class is
 * initialized, maps each R.layout id to a dense local number from 1 to 191. getDataBinder looks
 * the id up, requires the view to have a tag, and picks one of four createBindingGroup methods by
 * the block of 50 that the number falls in. That method checks the tag against the string formed
 * from layout/, the layout name and _0, then builds the matching binding from the component and
 * the view. An unknown layout id yields null, a view without a tag throws RuntimeException, a tag
 * that does not fit the number throws IllegalArgumentException, and collectDependencies reports
 * one further mapper from the androidx base adapters library.
 */
package br.com.velrerix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.databinding.BankAccountBinding;
import br.com.velrerix.databinding.LoginBinding2;
import br.com.velrerix.databinding.ActivityTermsOfUseBindingImpl;
import br.com.velrerix.databinding.ToolbarFragmentBinding;
import br.com.velrerix.databinding.BaseLayoutFragmentBinding;
import br.com.velrerix.databinding.BibleFragmentBinding2;
import br.com.velrerix.databinding.DashboardFragmentBinding;
import br.com.velrerix.databinding.CellManagementItemBinding;
import br.com.velrerix.databinding.DonationCreditCardHeaderItemBindingImpl;
import br.com.velrerix.databinding.CreditCardItemBinding2;
import br.com.velrerix.databinding.DownloadItemBinding2;
import br.com.velrerix.databinding.LiveDetailDonationBindingImpl;
import br.com.velrerix.databinding.DownloadDetailBinding2;
import br.com.velrerix.databinding.DownloadFolderBinding;
import br.com.velrerix.databinding.DownloadListBinding;
import br.com.velrerix.databinding.DownloadFolderItemBindingImpl;
import br.com.velrerix.databinding.DownloadFolderListFragmentBinding2;
import br.com.velrerix.databinding.DownloadHomeFragmentBinding;
import br.com.velrerix.databinding.DownloadFragmentBinding;
import br.com.velrerix.databinding.DownloadListFragmentBinding2;
import br.com.velrerix.databinding.DownloadListItemBinding2;
import br.com.velrerix.databinding.DownloadItemBinding;
import br.com.velrerix.databinding.DownloadRatingItemBinding;
import br.com.velrerix.databinding.DownloadListFragmentBinding3;
import br.com.velrerix.databinding.DownloadViewEmptyBindingImpl;
import br.com.velrerix.databinding.EventViewEmptyBinding;
import br.com.velrerix.databinding.RetryButtonBinding;
import br.com.velrerix.databinding.EventCalendarBinding;
import br.com.velrerix.databinding.EventCalendarFragmentBindingImpl;
import br.com.velrerix.databinding.EventItemBinding;
import br.com.velrerix.databinding.EventCalendarBinding2;
import br.com.velrerix.databinding.EventCalendarEmptyBinding;
import br.com.velrerix.databinding.EventContactFragmentBinding2;
import br.com.velrerix.databinding.EventDetailBinding3;
import br.com.velrerix.databinding.EventDetailBinding4;
import br.com.velrerix.databinding.EventTransactionItemBinding5;
import br.com.velrerix.databinding.EventHighlightedFragmentBinding2;
import br.com.velrerix.databinding.EventHighlightedItemBindingImpl;
import br.com.velrerix.databinding.EventHomeFragmentBinding4;
import br.com.velrerix.databinding.EventHomeFragmentBinding2;
import br.com.velrerix.databinding.AppBarToolbarBinding;
import br.com.velrerix.databinding.EventListBinding;
import br.com.velrerix.databinding.EventListFilterFragmentBinding2;
import br.com.velrerix.databinding.EventFilterCategoryItemBinding;
import br.com.velrerix.databinding.EventFilterBinding;
import br.com.velrerix.databinding.EventFilterSelectableBinding;
import br.com.velrerix.databinding.ToolbarAppBarBinding;
import br.com.velrerix.databinding.EventListFragmentBinding2;
import br.com.velrerix.databinding.EventRegularItemBinding3;
import br.com.velrerix.databinding.EventDetailBinding5;
import br.com.velrerix.databinding.EventSpeakerItemBinding2;
import br.com.velrerix.databinding.EventSpeakerListBinding;
import br.com.velrerix.databinding.ErrorButtonBinding;
import br.com.velrerix.databinding.EventInfoTextBinding;
import br.com.velrerix.databinding.EventTicketDetailBinding;
import br.com.velrerix.databinding.EventTicketDetailItemBinding;
import br.com.velrerix.databinding.EventTicketDetailQrCodesViewBinding2;
import br.com.velrerix.databinding.EventTransactionListBinding2;
import br.com.velrerix.databinding.EventTicketPurchaseBinding;
import br.com.velrerix.databinding.EventTicketPurchaseWithBilletItemBinding;
import br.com.velrerix.databinding.EventTicketPurchaseInfoFieldsChoicesViewBinding;
import br.com.velrerix.databinding.EventTicketInfoFieldsItemBindingImpl;
import br.com.velrerix.databinding.FieldInputBinding;
import br.com.velrerix.databinding.PersonalDataBinding;
import br.com.velrerix.databinding.TextInputBinding;
import br.com.velrerix.databinding.EventTicketInfoFieldBinding;
import br.com.velrerix.databinding.EventTicketPurchasePaymentBinding;
import br.com.velrerix.databinding.EventTicketPurchasePixItemBinding;
import br.com.velrerix.databinding.EventTicketPurchaseSelectTicketsFragmentBinding;
import br.com.velrerix.databinding.EventTicketPurchaseTicketInfoFragmentBinding;
import br.com.velrerix.databinding.EventInfoBinding;
import br.com.velrerix.databinding.EventTicketInfoFieldsItemBinding;
import br.com.velrerix.databinding.EventRegularItemBinding;
import br.com.velrerix.databinding.EventTimeScheduleActionItemBinding3;
import br.com.velrerix.databinding.EventTimeSchedulerDayItemBindingImpl;
import br.com.velrerix.databinding.ScheduleListBinding;
import br.com.velrerix.databinding.EventDetailBinding;
import br.com.velrerix.databinding.EventTransactionItemBinding2;
import br.com.velrerix.databinding.EventTransactionListBinding;
import br.com.velrerix.databinding.EventTransactionItemBinding3;
import br.com.velrerix.databinding.EventEmptyViewBinding;
import br.com.velrerix.databinding.EventViewEmptyBindingImpl;
import br.com.velrerix.databinding.EventViewErrorBinding;
import br.com.velrerix.databinding.ActionButtonBinding2;
import br.com.velrerix.databinding.ContactFormBinding;
import br.com.velrerix.databinding.FragmentDonationBinding;
import br.com.velrerix.databinding.FragmentDonationPaymentOptionsBinding;
import br.com.velrerix.databinding.DonationValueBindingImpl;
import br.com.velrerix.databinding.DonationBinding3;
import br.com.velrerix.databinding.FragmentDownloadLimitBinding;
import br.com.velrerix.databinding.DownloadListBinding2;
import br.com.velrerix.databinding.LiveDetailBinding2;
import br.com.velrerix.databinding.DonationsToolbarBinding;
import br.com.velrerix.databinding.FragmentDownloadListBindingImpl;
import br.com.velrerix.databinding.FragmentNewsBinding;
import br.com.velrerix.databinding.FragmentTermsOfUseBinding;
import br.com.velrerix.databinding.HomeBinding;
import br.com.velrerix.databinding.HomeContentBinding;
import br.com.velrerix.databinding.HomeMainBinding;
import br.com.velrerix.databinding.HomeProActivityBindingImpl;
import br.com.velrerix.databinding.ContactBindingImpl;
import br.com.velrerix.databinding.HomeBinding2;
import br.com.velrerix.databinding.HomeProGridNewsItemBinding2;
import br.com.velrerix.databinding.CoverCardBinding;
import br.com.velrerix.databinding.MaterialCardBinding;
import br.com.velrerix.databinding.HomeProLiveBinding;
import br.com.velrerix.databinding.FragmentNewsBindingImpl;
import br.com.velrerix.databinding.HomeProRadioFragmentBinding2;
import br.com.velrerix.databinding.ItemBankAccountBinding;
import br.com.velrerix.databinding.TermsOfUseBinding;
import br.com.velrerix.databinding.ContactFormBindingImpl;
import br.com.velrerix.databinding.LiveDetailActivityBinding;
import br.com.velrerix.databinding.LiveDetailAskForPrayerFragmentBinding2;
import br.com.velrerix.databinding.ButtonBinding;
import br.com.velrerix.databinding.LiveDetailHomeFragmentBinding2;
import br.com.velrerix.databinding.LiveItemBinding;
import br.com.velrerix.databinding.LiveDetailVideoControlsBinding2;
import br.com.velrerix.databinding.LiveChannelItemBinding;
import br.com.velrerix.databinding.LiveHomeBinding;
import br.com.velrerix.databinding.LiveHomeTransmissionItemBinding2;
import br.com.velrerix.databinding.MaterialsFilterBinding;
import br.com.velrerix.databinding.MaterialCellDetailActivityBindingImpl;
import br.com.velrerix.databinding.MaterialCardBindingImpl;
import br.com.velrerix.databinding.NewsDetailFragmentBinding2;
import br.com.velrerix.databinding.NewsItemBinding2;
import br.com.velrerix.databinding.LoadingStateBindingImpl;
import br.com.velrerix.databinding.DonationSuccessBinding;
import br.com.velrerix.databinding.PaymentnewCreditCardHeaderItemBinding;
import br.com.velrerix.databinding.CreditCardItemBinding;
import br.com.velrerix.databinding.PaymentnewCreditCardSuccessFragmentBinding;
import br.com.velrerix.databinding.DonationStateBinding;
import br.com.velrerix.databinding.CoordinatorLayoutBinding;
import br.com.velrerix.databinding.FragmentPaymentBinding;
import br.com.velrerix.databinding.PaymentValueBinding;
import br.com.velrerix.databinding.PaymentnewPaymentFragmentBinding;
import br.com.velrerix.databinding.PreachDetailActivityBindingImpl;
import br.com.velrerix.databinding.PreachDetailAudioFragmentBinding2;
import br.com.velrerix.databinding.PreachDetailBinding;
import br.com.velrerix.databinding.PreachDetailTextBinding2;
import br.com.velrerix.databinding.PreachFilterActivityBindingImpl;
import br.com.velrerix.databinding.PreachItemBinding2;
import br.com.velrerix.databinding.PreachHomeActivityBindingImpl;
import br.com.velrerix.databinding.PreachHomeBinding;
import br.com.velrerix.databinding.PreachListItemBinding;
import br.com.velrerix.databinding.PreachListBindingImpl;
import br.com.velrerix.databinding.PreachListItemBinding3;
import br.com.velrerix.databinding.PreachSearchActivityBindingImpl;
import br.com.velrerix.databinding.PreachSeriesDetailBindingImpl;
import br.com.velrerix.databinding.PreachSeriesDetailFragmentBinding2;
import br.com.velrerix.databinding.PreachSeriesFilterFragmentBinding2;
import br.com.velrerix.databinding.EventListFilterBinding;
import br.com.velrerix.databinding.PreachSeriesHighlightedItemBinding2;
import br.com.velrerix.databinding.PreachSeriesHighlightedListFragmentBinding2;
import br.com.velrerix.databinding.PreachSeriesItemBinding;
import br.com.velrerix.databinding.PreachSeriesListFilterItemBinding2;
import br.com.velrerix.databinding.PreachSeriesListBinding;
import br.com.velrerix.databinding.PreachSeriesListItemBinding2;
import br.com.velrerix.databinding.PreachSeriesListBindingImpl;
import br.com.velrerix.databinding.EventEmptyBinding;
import br.com.velrerix.databinding.PreachViewErrorBinding;
import br.com.velrerix.databinding.EventHomeBindingImpl;
import br.com.velrerix.databinding.ToolbarMeetingsBinding;
import br.com.velrerix.databinding.ReportCellMeetingCancelActivityBinding;
import br.com.velrerix.databinding.ReportCellMeetingDetailBinding;
import br.com.velrerix.databinding.ReportCellMeetingMemberBinding;
import br.com.velrerix.databinding.ReportCellMeetingItemBinding2;
import br.com.velrerix.databinding.ReportCellMeetingRegisterBinding2;
import br.com.velrerix.databinding.ReportCellMeetingRegisterAddMemberBinding2;
import br.com.velrerix.databinding.ReportCellMeetingRegisterObservationBinding;
import br.com.velrerix.databinding.ReportCellMeetingRegisterParticipantsBinding;
import br.com.velrerix.databinding.CellMemberItemBindingImpl;
import br.com.velrerix.databinding.CellMemberItemBinding2;
import br.com.velrerix.databinding.ReportCellMeetingRegisterSearchMemberActivityBindingImpl;
import br.com.velrerix.databinding.CellReportItemBindingImpl;
import br.com.velrerix.databinding.ReportCellMeetingRegisterVisitorsBinding;
import br.com.velrerix.databinding.SearchFragmentBinding2;
import br.com.velrerix.databinding.SearchListItemBinding2;
import br.com.velrerix.databinding.ShareBottomViewBinding2;
import br.com.velrerix.databinding.StepperItemBinding;
import br.com.velrerix.databinding.ToolbarDefaultBindingImpl;
import br.com.velrerix.databinding.AppBarToolbarBinding2;
import br.com.velrerix.databinding.EmptyStateBinding;
import br.com.velrerix.databinding.EmptyViewBindingImpl;
import br.com.velrerix.databinding.ViewErrorBinding2;
import br.com.velrerix.databinding.ErrorRetryBinding;
import br.com.velrerix.databinding.ViewLoadBindingImpl;
import br.com.velrerix.ministerionovosrumos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, so every instance gives the same answers and one instance can serve any
 * number of lookups. All mapping data lives in two places: the static table below and the switch
 * statements of the four group methods. Those two places must agree number for number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids, which are large, scattered ints, so a sparse map is used
   * instead of indexing an array; values are the local numbers that the switch statements test.
   * The initial capacity 191 equals the number of entries the static block puts, so the backing
   * arrays do not grow while it runs. Because get on a missing key returns 0, the value 0 is kept
   * free to mean a layout this mapper does not handle.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(191);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call reads it, and nothing in this class writes to it afterwards. Numbers run from 1 to 191
    // without gaps, in the alphabetical order of the layout names: activity_bank_account gets 1
    // and view_load gets 191. A new layout needs both a put here and a case with the same number
    // in the group method that its number selects.
    LAYOUT_IDS.put(R.layout.activity_bank_account, 1);
    // Keys must be unique, because put on an existing key replaces its value, so a second put for
    // the same layout would renumber it. Values must be unique too: if two layouts shared a
    // number, both would reach the same case, and the view of whichever layout does not match that
    // case's tag would always throw IllegalArgumentException.
    LAYOUT_IDS.put(R.layout.activity_login, 2);
    LAYOUT_IDS.put(R.layout.activity_terms_of_use, 3);
    LAYOUT_IDS.put(R.layout.base_layout, 4);
    LAYOUT_IDS.put(R.layout.base_layout_no_toolbar, 5);
    LAYOUT_IDS.put(R.layout.bible_fragment, 6);
    LAYOUT_IDS.put(R.layout.dashboard_cell_activity, 7);
    LAYOUT_IDS.put(R.layout.dashboard_cell_item, 8);
    LAYOUT_IDS.put(R.layout.donation_credit_card_header_item, 9);
    LAYOUT_IDS.put(R.layout.donation_credit_card_item, 10);
    LAYOUT_IDS.put(R.layout.download_categories_error, 11);
    LAYOUT_IDS.put(R.layout.download_categories_loading, 12);
    LAYOUT_IDS.put(R.layout.download_detail_activity, 13);
    LAYOUT_IDS.put(R.layout.download_folder_content_activity, 14);
    LAYOUT_IDS.put(R.layout.download_folder_content_fragment, 15);
    LAYOUT_IDS.put(R.layout.download_folder_item, 16);
    LAYOUT_IDS.put(R.layout.download_folder_list_fragment, 17);
    LAYOUT_IDS.put(R.layout.download_home_activity, 18);
    LAYOUT_IDS.put(R.layout.download_home_fragment, 19);
    LAYOUT_IDS.put(R.layout.download_list_fragment, 20);
    LAYOUT_IDS.put(R.layout.download_list_item, 21);
    LAYOUT_IDS.put(R.layout.download_list_item_resumed, 22);
    LAYOUT_IDS.put(R.layout.download_rating_item, 23);
    LAYOUT_IDS.put(R.layout.download_search_fragment, 24);
    LAYOUT_IDS.put(R.layout.download_view_empty, 25);
    LAYOUT_IDS.put(R.layout.download_view_empty_search, 26);
    LAYOUT_IDS.put(R.layout.download_view_error, 27);
    // event_calendar_activity at 28 starts the event_ family, which runs to
    // event_view_error_simple at 86. That family therefore crosses from the first block into the
    // second at number 51, and its cases are spread over createBindingGroupOne and
    // createBindingGroupTwo.
    LAYOUT_IDS.put(R.layout.event_calendar_activity, 28);
    LAYOUT_IDS.put(R.layout.event_calendar_fragment, 29);
    LAYOUT_IDS.put(R.layout.event_calendar_item, 30);
    LAYOUT_IDS.put(R.layout.event_calendar_month_item, 31);
    LAYOUT_IDS.put(R.layout.event_calendar_view_empty_list, 32);
    LAYOUT_IDS.put(R.layout.event_contact_fragment, 33);
    LAYOUT_IDS.put(R.layout.event_detail_activity, 34);
    LAYOUT_IDS.put(R.layout.event_detail_fragment, 35);
    LAYOUT_IDS.put(R.layout.event_detail_time_schedule_action_item, 36);
    LAYOUT_IDS.put(R.layout.event_highlighted_fragment, 37);
    LAYOUT_IDS.put(R.layout.event_highlighted_item, 38);
    LAYOUT_IDS.put(R.layout.event_home_activity, 39);
    LAYOUT_IDS.put(R.layout.event_home_fragment, 40);
    LAYOUT_IDS.put(R.layout.event_home_fragment_toolbar, 41);
    LAYOUT_IDS.put(R.layout.event_list_activity, 42);
    LAYOUT_IDS.put(R.layout.event_list_filter_activity, 43);
    LAYOUT_IDS.put(R.layout.event_list_filter_category_item, 44);
    LAYOUT_IDS.put(R.layout.event_list_filter_item, 45);
    // Entries 46 and 47 need separate numbers even though both cases build
    // EventFilterSelectableBinding, because each case expects the tag of its own layout.
    LAYOUT_IDS.put(R.layout.event_list_filter_one_selectable_item, 46);
    LAYOUT_IDS.put(R.layout.event_list_filter_selectable_item, 47);
    LAYOUT_IDS.put(R.layout.event_list_filter_toolbar, 48);
    LAYOUT_IDS.put(R.layout.event_list_fragment, 49);
    // Number 50 is the highest one createBindingGroupOne handles, since (50 - 1) / 50 = 0, and its
    // case sits at the end of that method. Moving an entry across this boundary means moving its
    // case into the other group method as well; otherwise getDataBinder would send it to a method
    // that returns null for it.
    LAYOUT_IDS.put(R.layout.event_regular_item, 50);
    // Number 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder hands it to
    // createBindingGroupTwo, which starts with case 51. The block edges come only from that
    // integer division, not from any list, so nothing checks that a number and its case ended up
    // in the same method.
    LAYOUT_IDS.put(R.layout.event_speaker_info_fragment, 51);
    LAYOUT_IDS.put(R.layout.event_speaker_item, 52);
    LAYOUT_IDS.put(R.layout.event_speakers_fragment, 53);
    LAYOUT_IDS.put(R.layout.event_ticket_buyer_info_view_error, 54);
    LAYOUT_IDS.put(R.layout.event_ticket_detail_buyer_info_item, 55);
    LAYOUT_IDS.put(R.layout.event_ticket_detail_item, 56);
    LAYOUT_IDS.put(R.layout.event_ticket_detail_qr_code_item, 57);
    LAYOUT_IDS.put(R.layout.event_ticket_detail_qr_code_solo_item, 58);
    LAYOUT_IDS.put(R.layout.event_ticket_detail_qr_codes_view, 59);
    LAYOUT_IDS.put(R.layout.event_ticket_detail_transaction_item, 60);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_activity, 61);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_billet_item, 62);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_info_fields_choices_view, 63);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_info_fields_custom_view, 64);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_info_fields_edit_text, 65);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_info_fields_edit_text_international_phone, 66);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog, 67);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_info_fields_upload_view, 68);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_payment_fragment, 69);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_pix_item, 70);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_select_tickets_fragment, 71);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_ticket_info_fragment, 72);
    LAYOUT_IDS.put(R.layout.event_ticket_purchase_ticket_payment_item, 73);
    LAYOUT_IDS.put(R.layout.event_ticket_type_info_item, 74);
    LAYOUT_IDS.put(R.layout.event_ticket_type_item, 75);
    LAYOUT_IDS.put(R.layout.event_time_schedule_action_item, 76);
    LAYOUT_IDS.put(R.layout.event_time_schedule_day_item, 77);
    LAYOUT_IDS.put(R.layout.event_time_schedule_fragment, 78);
    LAYOUT_IDS.put(R.layout.event_time_schedule_info_fragment, 79);
    LAYOUT_IDS.put(R.layout.event_transaction_item, 80);
    LAYOUT_IDS.put(R.layout.event_transaction_list_activity, 81);
    LAYOUT_IDS.put(R.layout.event_transaction_ticket_item, 82);
    LAYOUT_IDS.put(R.layout.event_view_empty, 83);
    LAYOUT_IDS.put(R.layout.event_view_empty_simple, 84);
    LAYOUT_IDS.put(R.layout.event_view_error, 85);
    LAYOUT_IDS.put(R.layout.event_view_error_simple, 86);
    LAYOUT_IDS.put(R.layout.fragment_contact, 87);
    LAYOUT_IDS.put(R.layout.fragment_donation_info, 88);
    LAYOUT_IDS.put(R.layout.fragment_donation_payment_options, 89);
    LAYOUT_IDS.put(R.layout.fragment_donation_value, 90);
    LAYOUT_IDS.put(R.layout.fragment_donations, 91);
    LAYOUT_IDS.put(R.layout.fragment_download_limit, 92);
    LAYOUT_IDS.put(R.layout.fragment_download_list, 93);
    LAYOUT_IDS.put(R.layout.fragment_home_prayer_request, 94);
    LAYOUT_IDS.put(R.layout.fragment_home_pro_donations, 95);
    LAYOUT_IDS.put(R.layout.fragment_home_pro_downloads, 96);
    LAYOUT_IDS.put(R.layout.fragment_news, 97);
    LAYOUT_IDS.put(R.layout.fragment_terms_of_use, 98);
    LAYOUT_IDS.put(R.layout.home_activity, 99);
    // Number 100 still belongs to the second block, because (100 - 1) / 50 truncates to 1; its
    // case is the last one in createBindingGroupTwo.
    LAYOUT_IDS.put(R.layout.home_content, 100);
    // Number 101 is where the third block begins: (101 - 1) / 50 = 2 sends it to
    // createBindingGroupThree, whose first case is 101.
    LAYOUT_IDS.put(R.layout.home_main_fragment, 101);
    LAYOUT_IDS.put(R.layout.home_pro_activity, 102);
    LAYOUT_IDS.put(R.layout.home_pro_contact_fragment, 103);
    LAYOUT_IDS.put(R.layout.home_pro_fragment, 104);
    LAYOUT_IDS.put(R.layout.home_pro_grid_news_item, 105);
    LAYOUT_IDS.put(R.layout.home_pro_horizontal_news_item, 106);
    LAYOUT_IDS.put(R.layout.home_pro_horizontal_news_see_more_item, 107);
    LAYOUT_IDS.put(R.layout.home_pro_live_fragment, 108);
    LAYOUT_IDS.put(R.layout.home_pro_news_fragment, 109);
    LAYOUT_IDS.put(R.layout.home_pro_radio_fragment, 110);
    LAYOUT_IDS.put(R.layout.item_bank_account, 111);
    LAYOUT_IDS.put(R.layout.item_terms_of_user, 112);
    LAYOUT_IDS.put(R.layout.live_detail_accept_jesus_fragment, 113);
    LAYOUT_IDS.put(R.layout.live_detail_activity, 114);
    LAYOUT_IDS.put(R.layout.live_detail_ask_for_prayer_fragment, 115);
    LAYOUT_IDS.put(R.layout.live_detail_donation_fragment, 116);
    LAYOUT_IDS.put(R.layout.live_detail_donation_type_item, 117);
    LAYOUT_IDS.put(R.layout.live_detail_home_fragment, 118);
    LAYOUT_IDS.put(R.layout.live_detail_reaction_item, 119);
    LAYOUT_IDS.put(R.layout.live_detail_video_controls, 120);
    LAYOUT_IDS.put(R.layout.live_home_channel_item, 121);
    LAYOUT_IDS.put(R.layout.live_home_fragment, 122);
    LAYOUT_IDS.put(R.layout.live_home_transmission_item, 123);
    LAYOUT_IDS.put(R.layout.material_cell_activity, 124);
    LAYOUT_IDS.put(R.layout.material_cell_detail_activity, 125);
    LAYOUT_IDS.put(R.layout.material_cell_item, 126);
    LAYOUT_IDS.put(R.layout.news_detail_fragment, 127);
    LAYOUT_IDS.put(R.layout.news_item, 128);
    LAYOUT_IDS.put(R.layout.page_state_item, 129);
    LAYOUT_IDS.put(R.layout.paymentnew_billet_success_fragment, 130);
    LAYOUT_IDS.put(R.layout.paymentnew_credit_card_header_item, 131);
    LAYOUT_IDS.put(R.layout.paymentnew_credit_card_item, 132);
    LAYOUT_IDS.put(R.layout.paymentnew_credit_card_success_fragment, 133);
    LAYOUT_IDS.put(R.layout.paymentnew_donation_options_fragment, 134);
    LAYOUT_IDS.put(R.layout.paymentnew_loading_fragment, 135);
    LAYOUT_IDS.put(R.layout.paymentnew_payment_core_fragment, 136);
    LAYOUT_IDS.put(R.layout.paymentnew_payment_donation_value_fragment, 137);
    LAYOUT_IDS.put(R.layout.paymentnew_payment_fragment, 138);
    LAYOUT_IDS.put(R.layout.paymentnew_pix_success_fragment, 139);
    LAYOUT_IDS.put(R.layout.preach_detail_activity, 140);
    LAYOUT_IDS.put(R.layout.preach_detail_audio_fragment, 141);
    LAYOUT_IDS.put(R.layout.preach_detail_fragment, 142);
    LAYOUT_IDS.put(R.layout.preach_detail_text_fragment, 143);
    LAYOUT_IDS.put(R.layout.preach_filter_activity, 144);
    LAYOUT_IDS.put(R.layout.preach_highlighted_home_item, 145);
    LAYOUT_IDS.put(R.layout.preach_home_activity, 146);
    LAYOUT_IDS.put(R.layout.preach_home_fragment, 147);
    LAYOUT_IDS.put(R.layout.preach_list_alternative_item, 148);
    LAYOUT_IDS.put(R.layout.preach_list_fragment, 149);
    // Number 150 ends the third block, with (150 - 1) / 50 = 2, which matches the last case of
    // createBindingGroupThree.
    LAYOUT_IDS.put(R.layout.preach_list_item, 150);
    // Number 151 begins the fourth and final block: (151 - 1) / 50 = 3 routes it to
    // createBindingGroupFour.
    LAYOUT_IDS.put(R.layout.preach_search_activity, 151);
    LAYOUT_IDS.put(R.layout.preach_series_detail_activity, 152);
    LAYOUT_IDS.put(R.layout.preach_series_detail_fragment, 153);
    LAYOUT_IDS.put(R.layout.preach_series_filter_fragment, 154);
    LAYOUT_IDS.put(R.layout.preach_series_filter_selectable_item, 155);
    LAYOUT_IDS.put(R.layout.preach_series_highlighted_item, 156);
    LAYOUT_IDS.put(R.layout.preach_series_highlighted_list_fragment, 157);
    LAYOUT_IDS.put(R.layout.preach_series_list_alternative_item, 158);
    LAYOUT_IDS.put(R.layout.preach_series_list_filter_item, 159);
    LAYOUT_IDS.put(R.layout.preach_series_list_fragment, 160);
    LAYOUT_IDS.put(R.layout.preach_series_list_item, 161);
    LAYOUT_IDS.put(R.layout.preach_series_search_fragment, 162);
    LAYOUT_IDS.put(R.layout.preach_view_empty, 163);
    LAYOUT_IDS.put(R.layout.preach_view_error, 164);
    LAYOUT_IDS.put(R.layout.profile_fragment, 165);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_activity, 166);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_cancel_activity, 167);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_detail_activity, 168);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_detail_participants_visitors_item, 169);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_item, 170);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_register_activity, 171);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_register_add_member_activity, 172);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_register_observation_fragment, 173);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_register_participants_fragment, 174);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_register_participants_visitors_accept_jesus_item, 175);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_register_participants_visitors_item, 176);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_register_search_member_activity, 177);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_register_search_member_item, 178);
    LAYOUT_IDS.put(R.layout.report_cell_meeting_register_visitors_fragment, 179);
    LAYOUT_IDS.put(R.layout.search_fragment, 180);
    LAYOUT_IDS.put(R.layout.search_list_item, 181);
    LAYOUT_IDS.put(R.layout.share_bottom_view, 182);
    LAYOUT_IDS.put(R.layout.stepper_item, 183);
    // stepper_item_2 sorts right after stepper_item, so it takes the next number. Its case expects
    // this layout's own tag, not the tag of stepper_item.
    LAYOUT_IDS.put(R.layout.stepper_item_2, 184);
    LAYOUT_IDS.put(R.layout.toolbar_default, 185);
    LAYOUT_IDS.put(R.layout.toolbar_with_inset_start, 186);
    LAYOUT_IDS.put(R.layout.view_empty, 187);
    LAYOUT_IDS.put(R.layout.view_empty_centralized, 188);
    LAYOUT_IDS.put(R.layout.view_error, 189);
    LAYOUT_IDS.put(R.layout.view_error_binding, 190);
    // Number 191 is the last entry and matches the capacity given to the table. The fourth block
    // has room up to 200, since (200 - 1) / 50 = 3. A number of 201 or more would give a block
    // index of 4, which the switch in getDataBinder has no case for, so such a layout would get
    // null back.
    LAYOUT_IDS.put(R.layout.view_load, 191);
  }

  /**
   * Declares the one other mapper this one depends on: a new instance of the DataBinderMapperImpl
   * from androidx.databinding.library.baseAdapters. That class has the same simple name as this
   * one, so it is written with its full package name. Importing it would clash with this class's
   * own name and fail to compile.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized 1 because exactly one element is added. A new list and a new mapper object are built
    // on every call, so a caller that changes the returned list does not change what the next call
    // returns.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the view's tag with the expected string,
   * which is the layout name with layout/ in front and _0 after it; on a match it builds that
   * layout's binding from the component and the view. The number, not the tag, chooses the case;
   * the tag is only checked. Because equals is called on the string literal, a tag that is not a
   * String, or is a String with any other text, fails the check, and the case throws
   * IllegalArgumentException naming the tag it received.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder has already required the number to be above 0 and within 1 to 50 before
    // calling here, so one case is expected to match. Every case ends in either a return or a
    // throw, so control never falls from one case into the next.
    switch (localizedLayoutId) {
      // Worked example: for a view inflated from activity_bank_account, the static table yields 1,
      // and (1 - 1) / 50 = 0 routes the call here. A tag of layout/activity_bank_account_0 then
      // returns a new BankAccountBinding; any other non-null tag throws instead.
      case 1: {
        if ("layout/activity_bank_account_0".equals(tag)) {
          return new BankAccountBinding(component, view);
        }
        // The message keeps the layout name and appends the received tag by string concatenation,
        // so the tag's toString text appears in it. This helps trace a view whose tag belongs to
        // another layout. A null tag cannot reach this line, because getDataBinder throws for it
        // first.
        throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
      }
      // A view inflated from activity_login and looked up with R.layout.activity_login ends here.
      // The returned object is a new LoginBinding2 each time, so repeated calls for the same view
      // produce separate binding objects.
      case 2: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_terms_of_use_0".equals(tag)) {
          return new ActivityTermsOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
      }
      // Cases 4 and 5 differ only by the _no_toolbar part of the name. The expected tags
      // layout/base_layout_0 and layout/base_layout_no_toolbar_0 are compared in full, so neither
      // case accepts the other's views.
      case 4: {
        if ("layout/base_layout_0".equals(tag)) {
          return new ToolbarFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/base_layout_no_toolbar_0".equals(tag)) {
          return new BaseLayoutFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_no_toolbar is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/bible_fragment_0".equals(tag)) {
          return new BibleFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bible_fragment is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/dashboard_cell_activity_0".equals(tag)) {
          return new DashboardFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_cell_activity is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/dashboard_cell_item_0".equals(tag)) {
          return new CellManagementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_cell_item is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/donation_credit_card_header_item_0".equals(tag)) {
          return new DonationCreditCardHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for donation_credit_card_header_item is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/donation_credit_card_item_0".equals(tag)) {
          return new CreditCardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for donation_credit_card_item is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/download_categories_error_0".equals(tag)) {
          return new DownloadItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_categories_error is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/download_categories_loading_0".equals(tag)) {
          return new LiveDetailDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_categories_loading is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/download_detail_activity_0".equals(tag)) {
          return new DownloadDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_detail_activity is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/download_folder_content_activity_0".equals(tag)) {
          return new DownloadFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_content_activity is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/download_folder_content_fragment_0".equals(tag)) {
          return new DownloadListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_content_fragment is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/download_folder_item_0".equals(tag)) {
          return new DownloadFolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_item is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/download_folder_list_fragment_0".equals(tag)) {
          return new DownloadFolderListFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_list_fragment is invalid. Received: " + tag);
      }
      // download_home_activity here and download_home_fragment in case 19 sit side by side and
      // build different binding classes. The number taken from the layout id decides which class
      // is built, and the tag only confirms it.
      case 18: {
        if ("layout/download_home_activity_0".equals(tag)) {
          return new DownloadHomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_home_activity is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/download_home_fragment_0".equals(tag)) {
          return new DownloadFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_home_fragment is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/download_list_fragment_0".equals(tag)) {
          return new DownloadListFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_list_fragment is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/download_list_item_0".equals(tag)) {
          return new DownloadListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_list_item is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/download_list_item_resumed_0".equals(tag)) {
          return new DownloadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_list_item_resumed is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/download_rating_item_0".equals(tag)) {
          return new DownloadRatingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_rating_item is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/download_search_fragment_0".equals(tag)) {
          return new DownloadListFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for download_search_fragment is invalid. Received: " + tag);
      }
      // Cases 25 and 26 have tags that share the prefix layout/download_view_empty, but equals
      // compares the whole string. A view tagged layout/download_view_empty_search_0 is therefore
      // rejected here rather than accepted as a near match.
      case 25: {
        if ("layout/download_view_empty_0".equals(tag)) {
          return new DownloadViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_view_empty is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/download_view_empty_search_0".equals(tag)) {
          return new EventViewEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_view_empty_search is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/download_view_error_0".equals(tag)) {
          return new RetryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_view_error is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/event_calendar_activity_0".equals(tag)) {
          return new EventCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_activity is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/event_calendar_fragment_0".equals(tag)) {
          return new EventCalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_fragment is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/event_calendar_item_0".equals(tag)) {
          return new EventItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_item is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/event_calendar_month_item_0".equals(tag)) {
          return new EventCalendarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_month_item is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/event_calendar_view_empty_list_0".equals(tag)) {
          return new EventCalendarEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_view_empty_list is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/event_contact_fragment_0".equals(tag)) {
          return new EventContactFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_contact_fragment is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/event_detail_activity_0".equals(tag)) {
          return new EventDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_activity is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/event_detail_fragment_0".equals(tag)) {
          return new EventDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_fragment is invalid. Received: " + tag);
      }
      // Number 36, event_detail_time_schedule_action_item, and number 76,
      // event_time_schedule_action_item, have related names but fall in different blocks. Case 36
      // is handled here and case 76 in createBindingGroupTwo, each with its own class and tag.
      case 36: {
        if ("layout/event_detail_time_schedule_action_item_0".equals(tag)) {
          return new EventTransactionItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_time_schedule_action_item is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/event_highlighted_fragment_0".equals(tag)) {
          return new EventHighlightedFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_highlighted_fragment is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/event_highlighted_item_0".equals(tag)) {
          return new EventHighlightedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_highlighted_item is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/event_home_activity_0".equals(tag)) {
          return new EventHomeFragmentBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for event_home_activity is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/event_home_fragment_0".equals(tag)) {
          return new EventHomeFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_home_fragment is invalid. Received: " + tag);
      }
      // event_home_fragment_toolbar takes 41, right after event_home_fragment at 40, because its
      // name sorts directly after. The longer tag layout/event_home_fragment_toolbar_0 is the only
      // one this case accepts.
      case 41: {
        if ("layout/event_home_fragment_toolbar_0".equals(tag)) {
          return new AppBarToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_home_fragment_toolbar is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/event_list_activity_0".equals(tag)) {
          return new EventListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_activity is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/event_list_filter_activity_0".equals(tag)) {
          return new EventListFilterFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_activity is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/event_list_filter_category_item_0".equals(tag)) {
          return new EventFilterCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_category_item is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/event_list_filter_item_0".equals(tag)) {
          return new EventFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_item is invalid. Received: " + tag);
      }
      // Cases 46 and 47 build the same class, EventFilterSelectableBinding, for two different
      // layouts. Only the expected tag differs, so a view from one layout is still rejected under
      // the other's number, even though the resulting object would be of the same type.
      case 46: {
        if ("layout/event_list_filter_one_selectable_item_0".equals(tag)) {
          return new EventFilterSelectableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_one_selectable_item is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/event_list_filter_selectable_item_0".equals(tag)) {
          return new EventFilterSelectableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_selectable_item is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/event_list_filter_toolbar_0".equals(tag)) {
          return new ToolbarAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_toolbar is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/event_list_fragment_0".equals(tag)) {
          return new EventListFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_fragment is invalid. Received: " + tag);
      }
      // Last case of this method. Numbers 51 and above belong to createBindingGroupTwo, so any
      // case added here must keep its number at or below 50.
      case 50: {
        if ("layout/event_regular_item_0".equals(tag)) {
          return new EventRegularItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for event_regular_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the number lies outside 1 to 50 and no case matched. getDataBinder's
    // dispatch prevents that as long as the table and the cases agree, and it passes this value
    // straight back to its own caller.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 in the same way as createBindingGroupOne. The number picks the
   * case, and the tag must equal layout/ plus that layout's name plus _0. A match builds the
   * binding from the component and the view; a mismatch throws IllegalArgumentException carrying
   * the received tag.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The value switched on is the local number from the static table, never the raw layout id
    // that getDataBinder received.
    switch (localizedLayoutId) {
      // Worked example: event_speaker_info_fragment maps to 51, (51 - 1) / 50 = 1 picks this
      // method, and the tag layout/event_speaker_info_fragment_0 leads to a new
      // EventDetailBinding5.
      case 51: {
        if ("layout/event_speaker_info_fragment_0".equals(tag)) {
          return new EventDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for event_speaker_info_fragment is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/event_speaker_item_0".equals(tag)) {
          return new EventSpeakerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_speaker_item is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/event_speakers_fragment_0".equals(tag)) {
          return new EventSpeakerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_speakers_fragment is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/event_ticket_buyer_info_view_error_0".equals(tag)) {
          return new ErrorButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_buyer_info_view_error is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/event_ticket_detail_buyer_info_item_0".equals(tag)) {
          return new EventInfoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_buyer_info_item is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/event_ticket_detail_item_0".equals(tag)) {
          return new EventTicketDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_item is invalid. Received: " + tag);
      }
      // Cases 57 and 58 both build EventTicketDetailItemBinding, one for the QR code item layout
      // and one for its solo variant. The expected tag is what still tells the two layouts apart.
      case 57: {
        if ("layout/event_ticket_detail_qr_code_item_0".equals(tag)) {
          return new EventTicketDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_qr_code_item is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/event_ticket_detail_qr_code_solo_item_0".equals(tag)) {
          return new EventTicketDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_qr_code_solo_item is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/event_ticket_detail_qr_codes_view_0".equals(tag)) {
          return new EventTicketDetailQrCodesViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_qr_codes_view is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/event_ticket_detail_transaction_item_0".equals(tag)) {
          return new EventTransactionListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_transaction_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/event_ticket_purchase_activity_0".equals(tag)) {
          return new EventTicketPurchaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_activity is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/event_ticket_purchase_billet_item_0".equals(tag)) {
          return new EventTicketPurchaseWithBilletItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_billet_item is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/event_ticket_purchase_info_fields_choices_view_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsChoicesViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_choices_view is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/event_ticket_purchase_info_fields_custom_view_0".equals(tag)) {
          return new EventTicketInfoFieldsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_custom_view is invalid. Received: " + tag);
      }
      // Cases 65 to 68 cover four variants of the ticket purchase info field, each with a distinct
      // binding class and tag. They are adjacent only because of the alphabetical numbering.
      // Reordering the table would not change which class each layout gets, as long as each case
      // moves with its number.
      case 65: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_0".equals(tag)) {
          return new FieldInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text is invalid. Received: " + tag);
      }
      // The tag check is exact and case-sensitive even for a name this long. The expected string
      // is the full layout name between layout/ and _0, so one character out of place throws.
      case 66: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_international_phone_0".equals(tag)) {
          return new PersonalDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text_international_phone is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_with_date_dialog_0".equals(tag)) {
          return new TextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text_with_date_dialog is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/event_ticket_purchase_info_fields_upload_view_0".equals(tag)) {
          return new EventTicketInfoFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_upload_view is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/event_ticket_purchase_payment_fragment_0".equals(tag)) {
          return new EventTicketPurchasePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_payment_fragment is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/event_ticket_purchase_pix_item_0".equals(tag)) {
          return new EventTicketPurchasePixItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_pix_item is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/event_ticket_purchase_select_tickets_fragment_0".equals(tag)) {
          return new EventTicketPurchaseSelectTicketsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_select_tickets_fragment is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/event_ticket_purchase_ticket_info_fragment_0".equals(tag)) {
          return new EventTicketPurchaseTicketInfoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_ticket_info_fragment is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/event_ticket_purchase_ticket_payment_item_0".equals(tag)) {
          return new EventInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_ticket_payment_item is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/event_ticket_type_info_item_0".equals(tag)) {
          return new EventTicketInfoFieldsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_type_info_item is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/event_ticket_type_item_0".equals(tag)) {
          return new EventRegularItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_type_item is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/event_time_schedule_action_item_0".equals(tag)) {
          return new EventTimeScheduleActionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_action_item is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/event_time_schedule_day_item_0".equals(tag)) {
          return new EventTimeSchedulerDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_day_item is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/event_time_schedule_fragment_0".equals(tag)) {
          return new ScheduleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_fragment is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/event_time_schedule_info_fragment_0".equals(tag)) {
          return new EventDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_info_fragment is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/event_transaction_item_0".equals(tag)) {
          return new EventTransactionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_item is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/event_transaction_list_activity_0".equals(tag)) {
          return new EventTransactionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_list_activity is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/event_transaction_ticket_item_0".equals(tag)) {
          return new EventTransactionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_ticket_item is invalid. Received: " + tag);
      }
      // Cases 83 and 84 are two empty-state layouts with separate binding classes. A view tagged
      // for one but looked up under the other's layout id throws, rather than being bound with the
      // wrong class.
      case 83: {
        if ("layout/event_view_empty_0".equals(tag)) {
          return new EventEmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_view_empty is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/event_view_empty_simple_0".equals(tag)) {
          return new EventViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_view_empty_simple is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/event_view_error_0".equals(tag)) {
          return new EventViewErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_view_error is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/event_view_error_simple_0".equals(tag)) {
          return new ActionButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_view_error_simple is invalid. Received: " + tag);
      }
      // fragment_contact at 87 is the first of the fragment_ layouts, which run to
      // fragment_terms_of_use at 98, all inside this second block.
      case 87: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new ContactFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_donation_info_0".equals(tag)) {
          return new FragmentDonationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_info is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_donation_payment_options_0".equals(tag)) {
          return new FragmentDonationPaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_payment_options is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_donation_value_0".equals(tag)) {
          return new DonationValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_value is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_donations_0".equals(tag)) {
          return new DonationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donations is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_download_limit_0".equals(tag)) {
          return new FragmentDownloadLimitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_limit is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_download_list_0".equals(tag)) {
          return new DownloadListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_home_prayer_request_0".equals(tag)) {
          return new LiveDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_prayer_request is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_home_pro_donations_0".equals(tag)) {
          return new DonationsToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pro_donations is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_home_pro_downloads_0".equals(tag)) {
          return new FragmentDownloadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pro_downloads is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_terms_of_use_0".equals(tag)) {
          return new FragmentTermsOfUseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
      }
      // home_activity at 99 and home_content at 100 close the second block. The remaining home_
      // layouts begin at 101 in createBindingGroupThree, so that family is split across two
      // methods.
      case 99: {
        if ("layout/home_activity_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
      }
      // Last case of the second block: (100 - 1) / 50 = 1, so 100 still belongs here while 101
      // goes to createBindingGroupThree.
      case 100: {
        if ("layout/home_content_0".equals(tag)) {
          return new HomeContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which the dispatch in getDataBinder does not
    // send here.
    return null;
  }

  /**
   * Handles local numbers 101 to 150. It checks the tag before building the binding, and throws
   * IllegalArgumentException with the received tag when the tag differs. Like the other group
   * methods, it receives the component and the view unchanged and passes both to the binding
   * constructor.
   */
  private final ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Example of routing into this switch: home_main_fragment maps to 101, and (101 - 1) / 50 = 2,
    // which is the case in getDataBinder that calls this method.
    switch (localizedLayoutId) {
      case 101: {
        if ("layout/home_main_fragment_0".equals(tag)) {
          return new HomeMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_fragment is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/home_pro_activity_0".equals(tag)) {
          return new HomeProActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_activity is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/home_pro_contact_fragment_0".equals(tag)) {
          return new ContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_contact_fragment is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/home_pro_fragment_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_fragment is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/home_pro_grid_news_item_0".equals(tag)) {
          return new HomeProGridNewsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_grid_news_item is invalid. Received: " + tag);
      }
      // Cases 106 and 107 are the horizontal news item and its see-more item. They build different
      // classes, and the longer tag of case 107 cannot satisfy this case's check.
      case 106: {
        if ("layout/home_pro_horizontal_news_item_0".equals(tag)) {
          return new CoverCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_horizontal_news_item is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/home_pro_horizontal_news_see_more_item_0".equals(tag)) {
          return new MaterialCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_horizontal_news_see_more_item is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/home_pro_live_fragment_0".equals(tag)) {
          return new HomeProLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_live_fragment is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/home_pro_news_fragment_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_news_fragment is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/home_pro_radio_fragment_0".equals(tag)) {
          return new HomeProRadioFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_radio_fragment is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_bank_account_0".equals(tag)) {
          return new ItemBankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_terms_of_user_0".equals(tag)) {
          return new TermsOfUseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_of_user is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/live_detail_accept_jesus_fragment_0".equals(tag)) {
          return new ContactFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_accept_jesus_fragment is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/live_detail_activity_0".equals(tag)) {
          return new LiveDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_activity is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/live_detail_ask_for_prayer_fragment_0".equals(tag)) {
          return new LiveDetailAskForPrayerFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_ask_for_prayer_fragment is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/live_detail_donation_fragment_0".equals(tag)) {
          return new LiveDetailDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_donation_fragment is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/live_detail_donation_type_item_0".equals(tag)) {
          return new ButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_donation_type_item is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/live_detail_home_fragment_0".equals(tag)) {
          return new LiveDetailHomeFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_home_fragment is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/live_detail_reaction_item_0".equals(tag)) {
          return new LiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_reaction_item is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/live_detail_video_controls_0".equals(tag)) {
          return new LiveDetailVideoControlsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_video_controls is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/live_home_channel_item_0".equals(tag)) {
          return new LiveChannelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_home_channel_item is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/live_home_fragment_0".equals(tag)) {
          return new LiveHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_home_fragment is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/live_home_transmission_item_0".equals(tag)) {
          return new LiveHomeTransmissionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for live_home_transmission_item is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/material_cell_activity_0".equals(tag)) {
          return new MaterialsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_activity is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/material_cell_detail_activity_0".equals(tag)) {
          return new MaterialCellDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_detail_activity is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/material_cell_item_0".equals(tag)) {
          return new MaterialCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_item is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/news_detail_fragment_0".equals(tag)) {
          return new NewsDetailFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for news_detail_fragment is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/news_item_0".equals(tag)) {
          return new NewsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/page_state_item_0".equals(tag)) {
          return new LoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_state_item is invalid. Received: " + tag);
      }
      // Cases 130 and 139 both build DonationSuccessBinding, for the billet and the pix success
      // fragments. Their expected tags differ, so each layout id accepts only views carrying its
      // own tag.
      case 130: {
        if ("layout/paymentnew_billet_success_fragment_0".equals(tag)) {
          return new DonationSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_billet_success_fragment is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/paymentnew_credit_card_header_item_0".equals(tag)) {
          return new PaymentnewCreditCardHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_header_item is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/paymentnew_credit_card_item_0".equals(tag)) {
          return new CreditCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_item is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/paymentnew_credit_card_success_fragment_0".equals(tag)) {
          return new PaymentnewCreditCardSuccessFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_success_fragment is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/paymentnew_donation_options_fragment_0".equals(tag)) {
          return new DonationStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_donation_options_fragment is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/paymentnew_loading_fragment_0".equals(tag)) {
          return new CoordinatorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_loading_fragment is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/paymentnew_payment_core_fragment_0".equals(tag)) {
          return new FragmentPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_core_fragment is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/paymentnew_payment_donation_value_fragment_0".equals(tag)) {
          return new PaymentValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_donation_value_fragment is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/paymentnew_payment_fragment_0".equals(tag)) {
          return new PaymentnewPaymentFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_fragment is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/paymentnew_pix_success_fragment_0".equals(tag)) {
          return new DonationSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_pix_success_fragment is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/preach_detail_activity_0".equals(tag)) {
          return new PreachDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_detail_activity is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/preach_detail_audio_fragment_0".equals(tag)) {
          return new PreachDetailAudioFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_detail_audio_fragment is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/preach_detail_fragment_0".equals(tag)) {
          return new PreachDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_detail_fragment is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/preach_detail_text_fragment_0".equals(tag)) {
          return new PreachDetailTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_detail_text_fragment is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/preach_filter_activity_0".equals(tag)) {
          return new PreachFilterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_filter_activity is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/preach_highlighted_home_item_0".equals(tag)) {
          return new PreachItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_highlighted_home_item is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/preach_home_activity_0".equals(tag)) {
          return new PreachHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_home_activity is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/preach_home_fragment_0".equals(tag)) {
          return new PreachHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_home_fragment is invalid. Received: " + tag);
      }
      // preach_list_alternative_item at 148 and preach_list_item at 150 are separate layouts with
      // separate classes. preach_list_fragment sits between them at 149 because of the
      // alphabetical order.
      case 148: {
        if ("layout/preach_list_alternative_item_0".equals(tag)) {
          return new PreachListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_list_alternative_item is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/preach_list_fragment_0".equals(tag)) {
          return new PreachListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_list_fragment is invalid. Received: " + tag);
      }
      // Last case of the third block: (150 - 1) / 50 = 2. Numbers 151 and above are handled by
      // createBindingGroupFour.
      case 150: {
        if ("layout/preach_list_item_0".equals(tag)) {
          return new PreachListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 150. While the table and the cases stay in step,
    // getDataBinder never routes such a number here.
    return null;
  }

  /**
   * Handles local numbers 151 to 191, the rest of the table. The integer division in getDataBinder
   * would also route numbers 192 to 200 here. This method has no case for them and would return
   * null, so a new layout numbered in that range needs its case added here.
   */
  private final ViewDataBinding createBindingGroupFour(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case validates the tag against its own layout before building anything, so a mismatch
    // throws before any binding object exists.
    switch (localizedLayoutId) {
      // Worked example: preach_search_activity maps to 151, (151 - 1) / 50 = 3 selects this
      // method, and the tag layout/preach_search_activity_0 yields a new
      // PreachSearchActivityBindingImpl.
      case 151: {
        if ("layout/preach_search_activity_0".equals(tag)) {
          return new PreachSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_search_activity is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/preach_series_detail_activity_0".equals(tag)) {
          return new PreachSeriesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_detail_activity is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/preach_series_detail_fragment_0".equals(tag)) {
          return new PreachSeriesDetailFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_detail_fragment is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/preach_series_filter_fragment_0".equals(tag)) {
          return new PreachSeriesFilterFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_filter_fragment is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/preach_series_filter_selectable_item_0".equals(tag)) {
          return new EventListFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_filter_selectable_item is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/preach_series_highlighted_item_0".equals(tag)) {
          return new PreachSeriesHighlightedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_highlighted_item is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/preach_series_highlighted_list_fragment_0".equals(tag)) {
          return new PreachSeriesHighlightedListFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_highlighted_list_fragment is invalid. Received: " + tag);
      }
      // preach_series_list_alternative_item at 158 and preach_series_list_item at 161 mirror the
      // preach_list pair at 148 and 150, each with its own binding class and tag.
      case 158: {
        if ("layout/preach_series_list_alternative_item_0".equals(tag)) {
          return new PreachSeriesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_list_alternative_item is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/preach_series_list_filter_item_0".equals(tag)) {
          return new PreachSeriesListFilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_list_filter_item is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/preach_series_list_fragment_0".equals(tag)) {
          return new PreachSeriesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_list_fragment is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/preach_series_list_item_0".equals(tag)) {
          return new PreachSeriesListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_list_item is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/preach_series_search_fragment_0".equals(tag)) {
          return new PreachSeriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_search_fragment is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/preach_view_empty_0".equals(tag)) {
          return new EventEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_view_empty is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/preach_view_error_0".equals(tag)) {
          return new PreachViewErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preach_view_error is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new EventHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      // The report_cell_meeting_ layouts fill numbers 166 to 179. All fourteen sit in this fourth
      // block, so changes to that family touch only this method and the table.
      case 166: {
        if ("layout/report_cell_meeting_activity_0".equals(tag)) {
          return new ToolbarMeetingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_activity is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/report_cell_meeting_cancel_activity_0".equals(tag)) {
          return new ReportCellMeetingCancelActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_cancel_activity is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/report_cell_meeting_detail_activity_0".equals(tag)) {
          return new ReportCellMeetingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_detail_activity is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/report_cell_meeting_detail_participants_visitors_item_0".equals(tag)) {
          return new ReportCellMeetingMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_detail_participants_visitors_item is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/report_cell_meeting_item_0".equals(tag)) {
          return new ReportCellMeetingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_item is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/report_cell_meeting_register_activity_0".equals(tag)) {
          return new ReportCellMeetingRegisterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_activity is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/report_cell_meeting_register_add_member_activity_0".equals(tag)) {
          return new ReportCellMeetingRegisterAddMemberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_add_member_activity is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/report_cell_meeting_register_observation_fragment_0".equals(tag)) {
          return new ReportCellMeetingRegisterObservationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_observation_fragment is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/report_cell_meeting_register_participants_fragment_0".equals(tag)) {
          return new ReportCellMeetingRegisterParticipantsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_fragment is invalid. Received: " + tag);
      }
      // Cases 175 and 176 have long names that differ only by the accept_jesus part in the middle.
      // The full-string comparison still separates them, and each builds its own class.
      case 175: {
        if ("layout/report_cell_meeting_register_participants_visitors_accept_jesus_item_0".equals(tag)) {
          return new CellMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_visitors_accept_jesus_item is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/report_cell_meeting_register_participants_visitors_item_0".equals(tag)) {
          return new CellMemberItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_visitors_item is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/report_cell_meeting_register_search_member_activity_0".equals(tag)) {
          return new ReportCellMeetingRegisterSearchMemberActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_search_member_activity is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/report_cell_meeting_register_search_member_item_0".equals(tag)) {
          return new CellReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_search_member_item is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/report_cell_meeting_register_visitors_fragment_0".equals(tag)) {
          return new ReportCellMeetingRegisterVisitorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_visitors_fragment is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/search_list_item_0".equals(tag)) {
          return new SearchListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/share_bottom_view_0".equals(tag)) {
          return new ShareBottomViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for share_bottom_view is invalid. Received: " + tag);
      }
      // Cases 183 and 184 both build StepperItemBinding. For stepper_item_2 the expected tag is
      // layout/stepper_item_2_0: the _0 suffix is appended after the name's own _2, not put in
      // place of it.
      case 183: {
        if ("layout/stepper_item_0".equals(tag)) {
          return new StepperItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_item is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/stepper_item_2_0".equals(tag)) {
          return new StepperItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_item_2 is invalid. Received: " + tag);
      }
      // toolbar_default at 185 and toolbar_with_inset_start at 186 are two toolbar layouts with
      // separate classes. Numbers above 186 belong to the view_ state layouts.
      case 185: {
        if ("layout/toolbar_default_0".equals(tag)) {
          return new ToolbarDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/toolbar_with_inset_start_0".equals(tag)) {
          return new AppBarToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_inset_start is invalid. Received: " + tag);
      }
      // Cases 187 to 190 are two pairs of close names: view_empty with view_empty_centralized, and
      // view_error with view_error_binding. The exact equals check keeps a view from the longer
      // name out of the shorter name's case, and the reverse.
      case 187: {
        if ("layout/view_empty_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/view_empty_centralized_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_centralized is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/view_error_0".equals(tag)) {
          return new ViewErrorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/view_error_binding_0".equals(tag)) {
          return new ErrorRetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error_binding is invalid. Received: " + tag);
      }
      // Highest number in the table and the last case of this method; it marks the top of the
      // range this mapper accepts.
      case 191: {
        if ("layout/view_load_0".equals(tag)) {
          return new ViewLoadBindingImpl(component, view);
        }
        // As in every case, the tag reaching this line is non-null, because getDataBinder throws
        // RuntimeException for a null tag before calling any group method.
        throw new IllegalArgumentException("The tag for view_load is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case here. That includes 192 to 200, and anything below
    // 151 if it were ever passed in.
    return null;
  }

  /**
   * Main lookup for a view inflated from one layout. It turns layoutId into a local number with
   * the static table, returns null when the table has no entry, requires the view to carry a tag,
   * and then lets one of the four group methods check that tag and build the binding. The result
   * is therefore null, a new binding object, or an exception: RuntimeException for a missing tag
   * and IllegalArgumentException for a tag that does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with a single argument returns 0 when the key is absent. A layout id that
    // the static block never put therefore comes back as 0 rather than throwing.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Any number above 0 came from the static table, so it lies between 1 and 191. A result of 0
    // skips the whole block, and the method returns null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed unchanged to the group method, which does the comparison.
      // The null check below is the only check on the tag in this method.
      final Object tag = view.getTag();
      // A missing tag is reported as RuntimeException here, before any group method runs. A
      // present but wrong tag is reported later as IllegalArgumentException, with the tag in the
      // message. The two exception types keep the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split over four methods of 50 ids each
      int match = (localizedLayoutId - 1) / 50;
      // Worked numbers: local number 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 1, 150
      // gives 2, and 191 gives 190 / 50 = 3. Subtracting 1 first is what keeps 50, 100 and 150 in
      // the lower block. The switch has no default, so any index other than 0 to 3 falls through
      // to the final return null.
      switch (match) {
        // Numbers 1 to 50, for example activity_login at 2 or event_regular_item at 50.
        case 0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100, from event_speaker_info_fragment up to home_content.
        case 1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150, from home_main_fragment up to preach_list_item.
        case 2: {
          return createBindingGroupThree(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 191, from preach_search_activity up to view_load; 192 to 200 would also
        // land here.
        case 3: {
          return createBindingGroupFour(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the table, or when the block index is outside 0 to 3.
    // In both cases no binding is created and the caller receives null.
    return null;
  }

  /**
   * Overload that takes an array of views for one layout id. It returns null at once for a null or
   * empty array and looks the id up in the same static table. When the layout is known, it
   * requires the first view to carry a tag and throws RuntimeException if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and empty checks come before views[0] is read. An empty array therefore yields null
    // instead of ArrayIndexOutOfBoundsException, and a null array yields null instead of
    // NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means the layout id is absent from the table.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the tags of any further views in the array are
      // not read here.
      final Object tag = views[0].getTag();
      // Treats a missing tag the same way as the single-view overload, throwing before any further
      // work.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
