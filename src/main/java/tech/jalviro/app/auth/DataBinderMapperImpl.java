/*
 * Maps the twelve layout resources of this module to their data binding classes. A static table
 * turns each R.layout id into a local index from 1 to 12. getDataBinder looks the id up, requires
 * the root view to carry a tag, and builds the binding only when that tag is the one expected for
 * the layout. Ids missing from the table give null. collectDependencies supplies the mappers of
 * the other modules, and getLayoutId resolves a tag through LayoutBindingMap.
 */
package tech.jalviro.app.auth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.layouts.LayoutBindingMap;

import app.ui.databinding.AppBarBinding;
import app.ui.databinding.ShimmerListBinding;
import app.ui.databinding.AppBarBindingDup;
import app.ui.databinding.PremadeListBinding;
import app.ui.databinding.CardPairBinding;
import app.ui.databinding.ShimmerTextListBinding;
import app.ui.databinding.TextPairBinding;
import app.ui.databinding.FormBinding;
import app.ui.databinding.SmallFormBinding;
import app.ui.databinding.DetailFormBinding;
import app.ui.databinding.ButtonRowBinding;
import app.ui.databinding.SupervisorListItemLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout is not in this module.
   */
  private static final int LAYOUT_ASHAREQUESTACTIVITY = 1;

  private static final int LAYOUT_ASHAREQUESTFRAGMENT = 2;

  private static final int LAYOUT_AUTHACTIVITY = 3;

  private static final int LAYOUT_FRAGMENTLANGUAGESELECT = 4;

  private static final int LAYOUT_FRAGMENTSELECTLOGINTYPE = 5;

  private static final int LAYOUT_FRAGMENTSUPERVISORLIST = 6;

  private static final int LAYOUT_LANGUAGESELECTVIEWITEM = 7;

  private static final int LAYOUT_LOGINFRAGMENT = 8;

  private static final int LAYOUT_LOGINIDFRAGMENT = 9;

  private static final int LAYOUT_OTPVALIDATEFRAGMENT = 10;

  private static final int LAYOUT_PRELOGINFRAGMENT = 11;

  private static final int LAYOUT_SUPERVISORLISTITEMLAYOUT = 12;

  /**
   * The capacity of 12 matches the twelve puts below; the methods in this class only read the
   * table after the static block fills it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each entry links a resource id to the index that its case in getDataBinder handles. Adding a
    // layout needs an entry here, a constant above and a case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.asha_request_activity, LAYOUT_ASHAREQUESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.asha_request_fragment, LAYOUT_ASHAREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.auth_activity, LAYOUT_AUTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.fragment_language_select, LAYOUT_FRAGMENTLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.fragment_select_login_type, LAYOUT_FRAGMENTSELECTLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.fragment_supervisor_list, LAYOUT_FRAGMENTSUPERVISORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.language_select_view_item, LAYOUT_LANGUAGESELECTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.login_id_fragment, LAYOUT_LOGINIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.otp_validate_fragment, LAYOUT_OTPVALIDATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.pre_login_fragment, LAYOUT_PRELOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.jalviro.app.auth.R.layout.supervisor_list_item_layout, LAYOUT_SUPERVISORLISTITEMLAYOUT);
  }

  /**
   * Builds the binding for one root view, and gives null for layouts this table does not know.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.login_fragment gives 8 and reaches the LAYOUT_LOGINFRAGMENT case; an
    // id from another module gives 0 and skips to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag decides which binding is valid, so a known layout with an untagged view throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value the table can hold, 1 to 12, has a case here. Every case either returns or
      // throws, so the switch never falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ASHAREQUESTACTIVITY: {
          // The tag must equal the layout name followed by _0 exactly. Any other tag on a known
          // layout throws IllegalArgumentException that names the tag received.
          if ("layout/asha_request_activity_0".equals(tag)) {
            return new AppBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for asha_request_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ASHAREQUESTFRAGMENT: {
          if ("layout/asha_request_fragment_0".equals(tag)) {
            return new ShimmerListBinding(view);
          }
          throw new IllegalArgumentException("The tag for asha_request_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHACTIVITY: {
          if ("layout/auth_activity_0".equals(tag)) {
            return new AppBarBindingDup(view);
          }
          throw new IllegalArgumentException("The tag for auth_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESELECT: {
          if ("layout/fragment_language_select_0".equals(tag)) {
            return new PremadeListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLOGINTYPE: {
          if ("layout/fragment_select_login_type_0".equals(tag)) {
            return new CardPairBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_login_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERVISORLIST: {
          if ("layout/fragment_supervisor_list_0".equals(tag)) {
            return new ShimmerTextListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_supervisor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESELECTVIEWITEM: {
          if ("layout/language_select_view_item_0".equals(tag)) {
            return new TextPairBinding(view);
          }
          throw new IllegalArgumentException("The tag for language_select_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new FormBinding(view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINIDFRAGMENT: {
          if ("layout/login_id_fragment_0".equals(tag)) {
            return new SmallFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for login_id_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPVALIDATEFRAGMENT: {
          if ("layout/otp_validate_fragment_0".equals(tag)) {
            return new DetailFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for otp_validate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRELOGINFRAGMENT: {
          if ("layout/pre_login_fragment_0".equals(tag)) {
            return new ButtonRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for pre_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERVISORLISTITEMLAYOUT: {
          if ("layout/supervisor_list_item_layout_0".equals(tag)) {
            return new SupervisorListItemLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for supervisor_list_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from the table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array gives null before the table is consulted.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For an id in the table, only views[0] is checked for a tag. The method then returns null
      // whether or not the id was known, unless that check throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map's values are cast to Integer; an unlisted tag gives null, which is returned as 0.
    Integer tmpLayoutId = (Integer) LayoutBindingMap.layoutNames.get(tag);
    return tmpLayoutId == null ? 0 : tmpLayoutId;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the eight mappers added; every call creates a new instance of each
    // one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dev.gartatia.common.common_presentation.DataBinderMapperImpl());
    result.add(new dev.gartatia.common.common_utils.DataBinderMapperImpl());
    result.add(new dev.gartatia.common.resource.DataBinderMapperImpl());
    result.add(new tech.jalviro.app.dashboard.DataBinderMapperImpl());
    result.add(new tech.jalviro.app.datamodel.DataBinderMapperImpl());
    result.add(new tech.jalviro.app.datamodule.DataBinderMapperImpl());
    result.add(new tech.jalviro.udd.apimodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name of a BR id; the layouts of this module declare no variables, so only _all (0) has one.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
