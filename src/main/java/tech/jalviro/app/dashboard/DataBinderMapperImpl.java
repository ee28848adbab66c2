/*
 * Turns an inflated layout's root view into the binding object for one of this module's layouts. A
 * static table first converts each R.layout id into a local number from 1 to 39. getDataBinder
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding class, throwing when the tag is missing or different.
 * collectDependencies supplies the mappers of other modules, getLayoutId turns a tag string into a
 * layout id through a shared map, and convertBrIdToString names variable ids. The table is filled
 * in a static initializer, so it is complete before any method reads it.
 */
package tech.jalviro.app.dashboard;

import app.databinding2.ActionCardsBinding;
import app.databinding2.AppBarContentBinding;
import app.databinding2.ButtonBarBinding;
import app.databinding2.CardTextBinding;
import app.databinding2.FabListBindingImpl;
import app.databinding2.FormFragmentBindingImpl;
import app.databinding2.FormInputBinding;
import app.databinding2.FormWithFileBinding;
import app.databinding2.HomeBinding;
import app.databinding2.HomeContentBinding;
import app.databinding2.HomeFragmentBindingImpl;
import app.databinding2.HorizontalInfoListBinding;
import app.databinding2.ImageCardBinding;
import app.databinding2.ImageTextCardBinding;
import app.databinding2.ImageTextItemBinding;
import app.databinding2.ItemImageTextBinding;
import app.databinding2.LinearTextsItemBinding;
import app.databinding2.ListingAltBinding;
import app.databinding2.ListingDetailBinding;
import app.databinding2.ListingFeedBinding;
import app.databinding2.ListingGridBinding;
import app.databinding2.ListingHostBinding;
import app.databinding2.ListingHostBinding3;
import app.databinding2.ListingHostBindingImpl;
import app.databinding2.ListingMapBinding;
import app.databinding2.ListingSummaryBinding;
import app.databinding2.LottieEmptyStateBinding;
import app.databinding2.MaterialCardTextBinding;
import app.databinding2.PageItemBindingImpl;
import app.databinding2.PlainBindingImpl;
import app.databinding2.PremadeListBinding;
import app.databinding2.PremadeRecyclerBinding;
import app.databinding2.ProductDetailBinding;
import app.databinding2.ShimmerTabsBinding;
import app.databinding2.TabsFragmentBindingImpl;
import app.databinding2.TextInputFormBinding;
import app.databinding2.TitleTextBindingImpl;
import app.databinding2.TransactionDetailBinding;
import app.databinding2.WalletHistoryBinding;

import app.databinding.DataBindingLayouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, and every override is final, so a subclass cannot change
 * the lookup. A layout outside this module's table gets null from getDataBinder and 0 from
 * getLayoutId rather than an exception, which lets a caller move on to the mappers listed in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an unknown key.
   * getDataBinder treats 0 as "not one of these layouts" and only switches on values above 0, so
   * giving any layout the number 0 would make it unreachable.
   */
  private static final int LAYOUT_ASHALISTITEMLAYOUT = 1;

  private static final int LAYOUT_CREATEMEETINGFRAGMENT = 2;

  private static final int LAYOUT_DASHBOARDACTIONITEMLAYOUT = 3;

  private static final int LAYOUT_DASHBOARDACTIVITY = 4;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 5;

  private static final int LAYOUT_FRAGMENTAASHALIST = 6;

  private static final int LAYOUT_FRAGMENTADDSOAKPITDATA = 7;

  private static final int LAYOUT_FRAGMENTAPPROVEDMEETING = 8;

  private static final int LAYOUT_FRAGMENTASHADETAILSFRAGMENT = 9;

  private static final int LAYOUT_FRAGMENTBENEFICIARYLIST = 10;

  private static final int LAYOUT_FRAGMENTBENEFICIARYREQUEST = 11;

  private static final int LAYOUT_FRAGMENTCOMPLETEBENEFICIARY = 12;

  private static final int LAYOUT_FRAGMENTHELP = 13;

  private static final int LAYOUT_FRAGMENTMEETINGREQUESTDETAILS = 14;

  private static final int LAYOUT_FRAGMENTMEETINGVERIFICATIONLIST = 15;

  private static final int LAYOUT_FRAGMENTPENDINGASHALIST = 16;

  private static final int LAYOUT_FRAGMENTPENDINGBENEFICIARY = 17;

  private static final int LAYOUT_FRAGMENTPENDINGMEETING = 18;

  private static final int LAYOUT_FRAGMENTREJECTEDASHALIST = 19;

  private static final int LAYOUT_FRAGMENTREJECTEDBENEFICIARY = 20;

  private static final int LAYOUT_FRAGMENTREJECTEDMEETING = 21;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 22;

  private static final int LAYOUT_FRAGMENTVERIFIEDASHALIST = 23;

  private static final int LAYOUT_FRAGMENTWALLET = 24;

  private static final int LAYOUT_GRIEVANCESUCCESSDIALOG = 25;

  private static final int LAYOUT_GRIEVANCETRACKINGFRAGMENT = 26;

  private static final int LAYOUT_HOMEFRAGMENT = 27;

  private static final int LAYOUT_LANGUAGEVIEWITEM = 28;

  private static final int LAYOUT_LOGOUTDIALOG = 29;

  private static final int LAYOUT_MEETINGVERIFICATIONLISTITEMLAYOUT = 30;

  private static final int LAYOUT_PAYMENTHISTORYITEMLAYOUT = 31;

  private static final int LAYOUT_PROFILEFRAGMENT = 32;

  private static final int LAYOUT_SCHEMEVIEW = 33;

  private static final int LAYOUT_SCHEMESFRAGMENT = 34;

  private static final int LAYOUT_SERVICEVIEWSMALLRECT = 35;

  private static final int LAYOUT_SETTINGSFRAGMENT = 36;

  private static final int LAYOUT_SETTINGSITEMVIEW = 37;

  private static final int LAYOUT_SUBMITGRIEVANCEFRAGMENT = 38;

  /**
   * This is the highest local number. The table capacity of 39, the puts below and the switch
   * cases in getDataBinder all have to grow together when a layout is added; a number with no case
   * would fall through to null.
   */
  private static final int LAYOUT_WALLETTRANSACTIONVIEW = 39;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The initial capacity of
   * 39 equals the number of puts in the static block, so filling it needs no resize.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each layout is put under its own local number. If two layouts shared a number they would be
    // routed to the same case, and only one of their tag strings could match there. Putting the
    // same resource id twice keeps only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asha_list_item_layout, LAYOUT_ASHALISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_meeting_fragment, LAYOUT_CREATEMEETINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_action_item_layout, LAYOUT_DASHBOARDACTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_activity, LAYOUT_DASHBOARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aasha_list, LAYOUT_FRAGMENTAASHALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_soak_pit_data, LAYOUT_FRAGMENTADDSOAKPITDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approved_meeting, LAYOUT_FRAGMENTAPPROVEDMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asha_details_fragment, LAYOUT_FRAGMENTASHADETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beneficiary_list, LAYOUT_FRAGMENTBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beneficiary_request, LAYOUT_FRAGMENTBENEFICIARYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_beneficiary, LAYOUT_FRAGMENTCOMPLETEBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_request_details, LAYOUT_FRAGMENTMEETINGREQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_verification_list, LAYOUT_FRAGMENTMEETINGVERIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_asha_list, LAYOUT_FRAGMENTPENDINGASHALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_beneficiary, LAYOUT_FRAGMENTPENDINGBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_meeting, LAYOUT_FRAGMENTPENDINGMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rejected_asha_list, LAYOUT_FRAGMENTREJECTEDASHALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rejected_beneficiary, LAYOUT_FRAGMENTREJECTEDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rejected_meeting, LAYOUT_FRAGMENTREJECTEDMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_language, LAYOUT_FRAGMENTSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verified_asha_list, LAYOUT_FRAGMENTVERIFIEDASHALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grievance_success_dialog, LAYOUT_GRIEVANCESUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grievance_tracking_fragment, LAYOUT_GRIEVANCETRACKINGFRAGMENT);
    // home_fragment gets 27 and dashboard_fragment gets 5, and below they are bound with different
    // classes, so the two layouts never share a binding type.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_view_item, LAYOUT_LANGUAGEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_dialog, LAYOUT_LOGOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_verification_list_item_layout, LAYOUT_MEETINGVERIFICATIONLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_item_layout, LAYOUT_PAYMENTHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_view, LAYOUT_SCHEMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schemes_fragment, LAYOUT_SCHEMESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_view_small_rect, LAYOUT_SERVICEVIEWSMALLRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_item_view, LAYOUT_SETTINGSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_grievance_fragment, LAYOUT_SUBMITGRIEVANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_transaction_view, LAYOUT_WALLETTRANSACTIONVIEW);
  }

  /**
   * Builds a new list of 11 mappers from libraries and other modules on each call. These are the
   * mappers consulted for layouts this table does not hold, because getDataBinder answers null for
   * any layout missing here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the number of add calls that follow, so the list is never resized
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The androidx base adapters mapper is added first, and the rest follow the order of these
    // calls, which is the order the returned list holds them in.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gartatia.watermarkdialog.DataBinderMapperImpl());
    result.add(new dev.gartatia.common.common_presentation.DataBinderMapperImpl());
    result.add(new dev.gartatia.common.common_utils.DataBinderMapperImpl());
    result.add(new dev.gartatia.common.component.DataBinderMapperImpl());
    result.add(new dev.gartatia.common.resource.DataBinderMapperImpl());
    result.add(new dev.gartatia.dynamic_form.DataBinderMapperImpl());
    result.add(new dev.gartatia.image_crop.DataBinderMapperImpl());
    result.add(new tech.jalviro.app.datamodel.DataBinderMapperImpl());
    result.add(new tech.jalviro.app.datamodule.DataBinderMapperImpl());
    result.add(new tech.jalviro.udd.apimodule.DataBinderMapperImpl());
    // The list is returned as built; nothing is cached, so each call allocates a fresh set of
    // mapper objects.
    return result;
  }

  /**
   * Builds the binding for one inflated root view. Example: R.layout.fragment_wallet maps to 24,
   * the view's tag must equal "layout/fragment_wallet_0", and a new WalletHistoryBinding wrapping
   * the view is returned. A layout id absent from the table maps to 0 and falls through to null.
   * No branch reads the component argument.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, so the check below separates this module's layouts from all others without
    // a separate containsKey call.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A foreign layout whose root
      // has no tag therefore still ends in null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout that is in the table, a root without a tag is treated as an error, not a
        // miss: the method throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with the layout name plus "_0". When the tag matches, the case
      // returns a new binding. When it differs, the case throws IllegalArgumentException naming
      // the tag it received. No case can fall through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ASHALISTITEMLAYOUT: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails to match and reaches the throw instead of causing a cast error.
          if("layout/asha_list_item_layout_0".equals(tag)) {
            // ItemImageTextBinding receives only the root view and handles its own child lookup
            // from there.
            return new ItemImageTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for asha_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEMEETINGFRAGMENT: {
          if("layout/create_meeting_fragment_0".equals(tag)) {
            return new FormWithFileBinding(view);
          }
          throw new IllegalArgumentException("The tag for create_meeting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDACTIONITEMLAYOUT: {
          // Unlike most cases, this one assembles the binding here from its parts instead of
          // calling a one-argument constructor, so every setup step is visible below.
          if("layout/dashboard_action_item_layout_0".equals(tag)) {
            // Binding is built in place: map the child views, mark everything dirty and tag the root.
            Object[] bindings = ImageTextItemBinding.mapViews(view, 4, null, ImageTextItemBinding.viewIdToIndex);
            // mapViews collects views from the tree into an array of 4 slots, indexed through
            // ImageTextItemBinding.viewIdToIndex. Slots 0 to 2 supply the container, icon and
            // title passed to the constructor below.
            ShapeableImageView unheldImage = (ShapeableImageView) bindings[3];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            ShapeableImageView actionIcon = (ShapeableImageView) bindings[1];
            MaterialTextView actionTitle = (MaterialTextView) bindings[2];
            // The first argument, the binding component, is null. The view passed second is the
            // root, and the three mapped views become the binding's fields.
            ImageTextItemBinding binding = new ImageTextItemBinding(null, view, container, actionIcon, actionTitle);
            // -1L sets all 64 bits of the dirty mask, so every flag counts as changed before the
            // first refresh.
            binding.dirtyFlags = -1L;
            // Clearing the plain tag on the root removes the layout string that was matched above.
            // The keyed tag set on the next step is a separate slot and is not affected.
            binding.root.setTag(null);
            // 2131296519 is the data binding tag id
            view.setTag(2131296519, binding);
            // invalidateAll is called last, once the binding is tied to the view and all of its
            // flags are set.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dashboard_action_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDACTIVITY: {
          if("layout/dashboard_activity_0".equals(tag)) {
            // dashboard_activity is bound with AppBarContentBinding. The binding class names do
            // not follow the layout names, so this switch is the only link between a layout and
            // its class.
            return new AppBarContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for dashboard_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFRAGMENT: {
          if("layout/dashboard_fragment_0".equals(tag)) {
            // dashboard_fragment uses HomeFragmentBindingImpl, while home_fragment (local 27) uses
            // HomeContentBinding. Swapping them would bind a layout with the other layout's class.
            return new HomeFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAASHALIST: {
          if("layout/fragment_aasha_list_0".equals(tag)) {
            return new TabsFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_aasha_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSOAKPITDATA: {
          if("layout/fragment_add_soak_pit_data_0".equals(tag)) {
            return new FormFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_soak_pit_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVEDMEETING: {
          if("layout/fragment_approved_meeting_0".equals(tag)) {
            return new ListingHostBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_approved_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASHADETAILSFRAGMENT: {
          if("layout/fragment_asha_details_fragment_0".equals(tag)) {
            return new HorizontalInfoListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_asha_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFICIARYLIST: {
          if("layout/fragment_beneficiary_list_0".equals(tag)) {
            return new ShimmerTabsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFICIARYREQUEST: {
          if("layout/fragment_beneficiary_request_0".equals(tag)) {
            return new ProductDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEBENEFICIARY: {
          if("layout/fragment_complete_beneficiary_0".equals(tag)) {
            // fragment_complete_beneficiary uses ListingHostBinding3, fragment_pending_asha_list
            // uses ListingHostBinding and fragment_approved_meeting uses ListingHostBindingImpl.
            // These are three distinct classes, chosen per layout.
            return new ListingHostBinding3(view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if("layout/fragment_help_0".equals(tag)) {
            return new ActionCardsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGREQUESTDETAILS: {
          if("layout/fragment_meeting_request_details_0".equals(tag)) {
            return new TransactionDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_request_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGVERIFICATIONLIST: {
          if("layout/fragment_meeting_verification_list_0".equals(tag)) {
            // fragment_meeting_verification_list is bound with HomeBinding, another case where the
            // class name gives no hint of the layout.
            return new HomeBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_verification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGASHALIST: {
          if("layout/fragment_pending_asha_list_0".equals(tag)) {
            return new ListingHostBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_asha_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGBENEFICIARY: {
          if("layout/fragment_pending_beneficiary_0".equals(tag)) {
            return new ListingAltBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGMEETING: {
          if("layout/fragment_pending_meeting_0".equals(tag)) {
            return new ListingDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREJECTEDASHALIST: {
          if("layout/fragment_rejected_asha_list_0".equals(tag)) {
            return new ListingSummaryBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_rejected_asha_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREJECTEDBENEFICIARY: {
          if("layout/fragment_rejected_beneficiary_0".equals(tag)) {
            return new ListingMapBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_rejected_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREJECTEDMEETING: {
          if("layout/fragment_rejected_meeting_0".equals(tag)) {
            return new ListingGridBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_rejected_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
          if("layout/fragment_select_language_0".equals(tag)) {
            return new PremadeListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFIEDASHALIST: {
          if("layout/fragment_verified_asha_list_0".equals(tag)) {
            return new ListingFeedBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_verified_asha_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if("layout/fragment_wallet_0".equals(tag)) {
            return new WalletHistoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIEVANCESUCCESSDIALOG: {
          if("layout/grievance_success_dialog_0".equals(tag)) {
            // grievance_success_dialog maps to LottieEmptyStateBinding. Dialog layouts go through
            // the same tag check as fragments and list items.
            return new LottieEmptyStateBinding(view);
          }
          throw new IllegalArgumentException("The tag for grievance_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIEVANCETRACKINGFRAGMENT: {
          if("layout/grievance_tracking_fragment_0".equals(tag)) {
            return new FormInputBinding(view);
          }
          throw new IllegalArgumentException("The tag for grievance_tracking_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEVIEWITEM: {
          // This is the second case that builds its binding in place, with the same order of steps
          // as dashboard_action_item_layout: map the views, construct, set the dirty flags, clear
          // the tag, store the binding on the view, then invalidate.
          if("layout/language_view_item_0".equals(tag)) {
            // Binding is built in place: map the child views, mark everything dirty and tag the root.
            Object[] bindings = LinearTextsItemBinding.mapViews(view, 3, null, LinearTextsItemBinding.viewIdToIndex);
            // LinearTextsItemBinding.mapViews fills 3 slots. Slot 0 is the container; slot 2 is
            // passed to the constructor before slot 1, so the slot order differs from the argument
            // order.
            LinearLayoutCompat container = (LinearLayoutCompat) bindings[0];
            MaterialTextView titleView = (MaterialTextView) bindings[2];
            MaterialTextView subtitleView = (MaterialTextView) bindings[1];
            // As in the other in-place case, the component is null and the root view is passed
            // second.
            LinearTextsItemBinding binding = new LinearTextsItemBinding(null, view, container, titleView, subtitleView);
            binding.dirtyFlags = -1L;
            // Here the plain tag is cleared through the container field, which comes from slot 0
            // of the mapped views.
            binding.container.setTag(null);
            // 2131296519 is the data binding tag id
            view.setTag(2131296519, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for language_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTDIALOG: {
          if("layout/logout_dialog_0".equals(tag)) {
            // logout_dialog maps to ButtonBarBinding, using the same one-argument constructor
            // pattern as most cases.
            return new ButtonBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for logout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGVERIFICATIONLISTITEMLAYOUT: {
          if("layout/meeting_verification_list_item_layout_0".equals(tag)) {
            return new CardTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for meeting_verification_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTHISTORYITEMLAYOUT: {
          if("layout/payment_history_item_layout_0".equals(tag)) {
            return new ImageTextCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for payment_history_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if("layout/profile_fragment_0".equals(tag)) {
            return new PageItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEMEVIEW: {
          if("layout/scheme_view_0".equals(tag)) {
            return new TitleTextBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for scheme_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEMESFRAGMENT: {
          if("layout/schemes_fragment_0".equals(tag)) {
            return new FabListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for schemes_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEVIEWSMALLRECT: {
          if("layout/service_view_small_rect_0".equals(tag)) {
            return new PlainBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for service_view_small_rect is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if("layout/settings_fragment_0".equals(tag)) {
            return new PremadeRecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSITEMVIEW: {
          if("layout/settings_item_view_0".equals(tag)) {
            return new ImageCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for settings_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBMITGRIEVANCEFRAGMENT: {
          if("layout/submit_grievance_fragment_0".equals(tag)) {
            return new TextInputFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for submit_grievance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETTRANSACTIONVIEW: {
          if("layout/wallet_transaction_view_0".equals(tag)) {
            // wallet_transaction_view, local 39, is the last case. Together with the cases above
            // it covers every number from 1 to 39 in the table.
            return new MaterialCardTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for wallet_transaction_view is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is not in the table. A listed layout either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Variant for a layout whose root is given as an array of views. Only the first view's tag is
   * examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a listed layout whose first view has no tag throws instead
      // of returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag string into a layout resource id through DataBindingLayouts.LAYOUT_IDS. A
   * null tag and an unknown tag both give 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the lookup never sees a null key.
    if (tag == null) {
      return 0;
    }
    // The map's value is cast to Integer. A missing key gives null, which is turned into 0 instead
    // of being unboxed, so no NullPointerException arises.
    Integer tmpVal = (Integer) DataBindingLayouts.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Name of a BR id; the layouts of this module declare no variables, so only _all (0) has one.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id, positive or negative, gives null rather than an exception.
    return localId == 0 ? "_all" : null;
  }
}
