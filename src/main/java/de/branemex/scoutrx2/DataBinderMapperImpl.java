/*
 * Maps Android layout resource ids and view tags to data-binding objects for 37 layouts, and maps
 * binding-variable ids to their names. A layout resource id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small internal number from 1 to 37. That number selects a switch
 * case in getDataBinder, which checks the root view's tag string and builds the matching binding
 * class. getLayoutId runs the other way, turning a tag string back into a resource id through
 * InnerLayoutIdLookup. All tables are static and filled by static initializers when their class
 * loads, so instances carry no state of their own.
 */
package de.branemex.scoutrx2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.databinding.ActivityAddRobotToCloudBindingImpl;
import de.branemex.scoutrx2.databinding.ActivityAlexaBindingImpl;
import de.branemex.scoutrx2.databinding.ActivityApplianceDataUsageContentBindingImpl;
import de.branemex.scoutrx2.databinding.ActivityConsentManagementBindingImpl;
import de.branemex.scoutrx2.databinding.ActivityFeedbackAsEmailBindingImpl;
import de.branemex.scoutrx2.databinding.ActivityNotificationQuestionBindingImpl;
import de.branemex.scoutrx2.databinding.ActivityNotificationSettingsBindingImpl;
import de.branemex.scoutrx2.databinding.DialogMapParamsBindingImpl;
import de.branemex.scoutrx2.databinding.FragCameraBindingImpl;
import de.branemex.scoutrx2.databinding.FragMapBindingImpl;
import de.branemex.scoutrx2.databinding.FragMapListBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentAddToCloudSuccessBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentAlexaHowtoBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentAlexaInformationBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentAlexaLinkBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentAlexaOverviewBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3BindingImpl;
import de.branemex.scoutrx2.databinding.FragmentFavoriteAreaNameSelectBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentFavoriteAreaUserGuidanceBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentFavoriteAreaUserGuidanceCreateMapBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentFavoriteSelectBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentPairingSuccessBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentRobotSettingBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentScheduleDetailsBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentScheduleDetailsModeBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentScheduleRepeatBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentWifiSettingBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentWifiSettingIpAddressBindingImpl;
import de.branemex.scoutrx2.databinding.FragmentWifiSettingSecurityBindingImpl;
import de.branemex.scoutrx2.databinding.ListItemRx3ApplianceBindingImpl;
import de.branemex.scoutrx2.databinding.ListItemScheduleBindingImpl;
import de.branemex.scoutrx2.databinding.MapListItemBindingImpl;
import de.branemex.scoutrx2.databinding.MapListItemEmptyBindingImpl;
import de.branemex.scoutrx2.databinding.MapListItemInitialBindingImpl;
import de.branemex.scoutrx2.databinding.MapSaveListItem2BindingImpl;
import de.branemex.scoutrx2.databinding.MapSaveListItemBindingImpl;
import de.branemex.scoutrx2.databinding.WifiSettingClientModeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs entries kept in step in four places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder with its tag string, and a
 * put into InnerLayoutIdLookup. A missing table entry or case makes that layout resolve to null in
 * getDataBinder or to 0 in getLayoutId instead of a binding or id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run densely from 1 to 37 and must start at 1, because SparseIntArray.get
   * returns 0 for an absent key. The value 0 therefore means "layout not handled here", and
   * getDataBinder tests for > 0.
   */
  private static final int LAYOUT_ACTIVITYADDROBOTTOCLOUD = 1;

  private static final int LAYOUT_ACTIVITYALEXA = 2;

  private static final int LAYOUT_ACTIVITYAPPLIANCEDATAUSAGECONTENT = 3;

  private static final int LAYOUT_ACTIVITYCONSENTMANAGEMENT = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACKASEMAIL = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONQUESTION = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 7;

  private static final int LAYOUT_DIALOGMAPPARAMS = 8;

  private static final int LAYOUT_FRAGCAMERA = 9;

  private static final int LAYOUT_FRAGMAP = 10;

  private static final int LAYOUT_FRAGMAPLIST = 11;

  private static final int LAYOUT_FRAGMENTADDTOCLOUDSUCCESS = 12;

  private static final int LAYOUT_FRAGMENTALEXAHOWTO = 13;

  private static final int LAYOUT_FRAGMENTALEXAINFORMATION = 14;

  private static final int LAYOUT_FRAGMENTALEXALINK = 15;

  private static final int LAYOUT_FRAGMENTALEXAOVERVIEW = 16;

  private static final int LAYOUT_FRAGMENTDASHBOARDRX3 = 17;

  private static final int LAYOUT_FRAGMENTFAVORITEAREANAMESELECT = 18;

  private static final int LAYOUT_FRAGMENTFAVORITEAREAUSERGUIDANCE = 19;

  private static final int LAYOUT_FRAGMENTFAVORITEAREAUSERGUIDANCECREATEMAP = 20;

  private static final int LAYOUT_FRAGMENTFAVORITESELECT = 21;

  private static final int LAYOUT_FRAGMENTPAIRINGSUCCESS = 22;

  private static final int LAYOUT_FRAGMENTROBOTSETTING = 23;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAILS = 24;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAILSMODE = 25;

  private static final int LAYOUT_FRAGMENTSCHEDULEREPEAT = 26;

  private static final int LAYOUT_FRAGMENTWIFISETTING = 27;

  private static final int LAYOUT_FRAGMENTWIFISETTINGIPADDRESS = 28;

  private static final int LAYOUT_FRAGMENTWIFISETTINGSECURITY = 29;

  private static final int LAYOUT_LISTITEMRX3APPLIANCE = 30;

  private static final int LAYOUT_LISTITEMSCHEDULE = 31;

  private static final int LAYOUT_MAPLISTITEM = 32;

  private static final int LAYOUT_MAPLISTITEMEMPTY = 33;

  private static final int LAYOUT_MAPLISTITEMINITIAL = 34;

  private static final int LAYOUT_MAPSAVELISTITEM = 35;

  private static final int LAYOUT_MAPSAVELISTITEM2 = 36;

  private static final int LAYOUT_WIFISETTINGCLIENTMODE = 37;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above; the initial capacity
   * of 37 equals the number of entries put below. SparseIntArray finds keys by binary search over
   * sorted int keys, so the int id is never boxed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Filled in a static initializer, so the table is complete before any method of this class can
    // read it. Example: put(R.layout.frag_map, 10) later lets get(R.layout.frag_map) return 10,
    // which selects the LAYOUT_FRAGMAP case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_robot_to_cloud, LAYOUT_ACTIVITYADDROBOTTOCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alexa, LAYOUT_ACTIVITYALEXA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appliance_data_usage_content, LAYOUT_ACTIVITYAPPLIANCEDATAUSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consent_management, LAYOUT_ACTIVITYCONSENTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_as_email, LAYOUT_ACTIVITYFEEDBACKASEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_question, LAYOUT_ACTIVITYNOTIFICATIONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_params, LAYOUT_DIALOGMAPPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_camera, LAYOUT_FRAGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_map, LAYOUT_FRAGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_map_list, LAYOUT_FRAGMAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_to_cloud_success, LAYOUT_FRAGMENTADDTOCLOUDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alexa_howto, LAYOUT_FRAGMENTALEXAHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alexa_information, LAYOUT_FRAGMENTALEXAINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alexa_link, LAYOUT_FRAGMENTALEXALINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alexa_overview, LAYOUT_FRAGMENTALEXAOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_rx3, LAYOUT_FRAGMENTDASHBOARDRX3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_area_name_select, LAYOUT_FRAGMENTFAVORITEAREANAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_area_user_guidance, LAYOUT_FRAGMENTFAVORITEAREAUSERGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_area_user_guidance_create_map, LAYOUT_FRAGMENTFAVORITEAREAUSERGUIDANCECREATEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_select, LAYOUT_FRAGMENTFAVORITESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pairing_success, LAYOUT_FRAGMENTPAIRINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_setting, LAYOUT_FRAGMENTROBOTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_details, LAYOUT_FRAGMENTSCHEDULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_details_mode, LAYOUT_FRAGMENTSCHEDULEDETAILSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_repeat, LAYOUT_FRAGMENTSCHEDULEREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_setting, LAYOUT_FRAGMENTWIFISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_setting_ip_address, LAYOUT_FRAGMENTWIFISETTINGIPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_setting_security, LAYOUT_FRAGMENTWIFISETTINGSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rx3_appliance, LAYOUT_LISTITEMRX3APPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_schedule, LAYOUT_LISTITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_list_item, LAYOUT_MAPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_list_item_empty, LAYOUT_MAPLISTITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_list_item_initial, LAYOUT_MAPLISTITEMINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_save_list_item, LAYOUT_MAPSAVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_save_list_item2, LAYOUT_MAPSAVELISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_setting_client_mode, LAYOUT_WIFISETTINGCLIENTMODE);
  }

  /**
   * Builds the binding for a single root view. It returns a new binding when layoutId is in the
   * table and the view's tag matches, and null when layoutId is not in the table. It throws when a
   * known layout's view has no tag or a different tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts may carry any tag or
      // none without error.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a binding class, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the string literal with equals, which accepts any Object. A tag that is
      // not a String never matches and reaches that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        // Every case follows this pattern: the tag "layout/<layout name>_0" builds the binding
        // from the component and the view, and any other tag throws. For instance, the tag
        // "layout/activity_add_robot_to_cloud_1" fails the equals below and reaches the throw.
        case  LAYOUT_ACTIVITYADDROBOTTOCLOUD: {
          if ("layout/activity_add_robot_to_cloud_0".equals(tag)) {
            return new ActivityAddRobotToCloudBindingImpl(component, view);
          }
          // The message carries the received tag, so a wrong tag can be read straight from the
          // exception.
          throw new IllegalArgumentException("The tag for activity_add_robot_to_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALEXA: {
          if ("layout/activity_alexa_0".equals(tag)) {
            return new ActivityAlexaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alexa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLIANCEDATAUSAGECONTENT: {
          if ("layout/activity_appliance_data_usage_content_0".equals(tag)) {
            return new ActivityApplianceDataUsageContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appliance_data_usage_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSENTMANAGEMENT: {
          if ("layout/activity_consent_management_0".equals(tag)) {
            return new ActivityConsentManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consent_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKASEMAIL: {
          if ("layout/activity_feedback_as_email_0".equals(tag)) {
            return new ActivityFeedbackAsEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_as_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONQUESTION: {
          if ("layout/activity_notification_question_0".equals(tag)) {
            return new ActivityNotificationQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new ActivityNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPPARAMS: {
          if ("layout/dialog_map_params_0".equals(tag)) {
            return new DialogMapParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_params is invalid. Received: " + tag);
        }
        // The prefixes "frag_" and "fragment_" name different layouts, and the tag must use the
        // exact layout name. A view tagged "layout/fragment_camera_0" would therefore throw here.
        case  LAYOUT_FRAGCAMERA: {
          if ("layout/frag_camera_0".equals(tag)) {
            return new FragCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMAP: {
          if ("layout/frag_map_0".equals(tag)) {
            return new FragMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMAPLIST: {
          if ("layout/frag_map_list_0".equals(tag)) {
            return new FragMapListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_map_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTOCLOUDSUCCESS: {
          if ("layout/fragment_add_to_cloud_success_0".equals(tag)) {
            return new FragmentAddToCloudSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_to_cloud_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALEXAHOWTO: {
          if ("layout/fragment_alexa_howto_0".equals(tag)) {
            return new FragmentAlexaHowtoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alexa_howto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALEXAINFORMATION: {
          if ("layout/fragment_alexa_information_0".equals(tag)) {
            return new FragmentAlexaInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alexa_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALEXALINK: {
          if ("layout/fragment_alexa_link_0".equals(tag)) {
            return new FragmentAlexaLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alexa_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALEXAOVERVIEW: {
          if ("layout/fragment_alexa_overview_0".equals(tag)) {
            return new FragmentAlexaOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alexa_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDRX3: {
          if ("layout/fragment_dashboard_rx3_0".equals(tag)) {
            return new FragmentDashboardRx3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_rx3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEAREANAMESELECT: {
          if ("layout/fragment_favorite_area_name_select_0".equals(tag)) {
            return new FragmentFavoriteAreaNameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_area_name_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEAREAUSERGUIDANCE: {
          if ("layout/fragment_favorite_area_user_guidance_0".equals(tag)) {
            return new FragmentFavoriteAreaUserGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_area_user_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEAREAUSERGUIDANCECREATEMAP: {
          if ("layout/fragment_favorite_area_user_guidance_create_map_0".equals(tag)) {
            return new FragmentFavoriteAreaUserGuidanceCreateMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_area_user_guidance_create_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITESELECT: {
          if ("layout/fragment_favorite_select_0".equals(tag)) {
            return new FragmentFavoriteSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRINGSUCCESS: {
          if ("layout/fragment_pairing_success_0".equals(tag)) {
            return new FragmentPairingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pairing_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROBOTSETTING: {
          if ("layout/fragment_robot_setting_0".equals(tag)) {
            return new FragmentRobotSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_robot_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEDETAILS: {
          if ("layout/fragment_schedule_details_0".equals(tag)) {
            return new FragmentScheduleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEDETAILSMODE: {
          if ("layout/fragment_schedule_details_mode_0".equals(tag)) {
            return new FragmentScheduleDetailsModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_details_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEREPEAT: {
          if ("layout/fragment_schedule_repeat_0".equals(tag)) {
            return new FragmentScheduleRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFISETTING: {
          if ("layout/fragment_wifi_setting_0".equals(tag)) {
            return new FragmentWifiSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFISETTINGIPADDRESS: {
          if ("layout/fragment_wifi_setting_ip_address_0".equals(tag)) {
            return new FragmentWifiSettingIpAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_setting_ip_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFISETTINGSECURITY: {
          if ("layout/fragment_wifi_setting_security_0".equals(tag)) {
            return new FragmentWifiSettingSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_setting_security is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRX3APPLIANCE: {
          if ("layout/list_item_rx3_appliance_0".equals(tag)) {
            return new ListItemRx3ApplianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rx3_appliance is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSCHEDULE: {
          if ("layout/list_item_schedule_0".equals(tag)) {
            return new ListItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLISTITEM: {
          if ("layout/map_list_item_0".equals(tag)) {
            return new MapListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLISTITEMEMPTY: {
          if ("layout/map_list_item_empty_0".equals(tag)) {
            return new MapListItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_list_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLISTITEMINITIAL: {
          if ("layout/map_list_item_initial_0".equals(tag)) {
            return new MapListItemInitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_list_item_initial is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSAVELISTITEM: {
          if ("layout/map_save_list_item_0".equals(tag)) {
            return new MapSaveListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_save_list_item is invalid. Received: " + tag);
        }
        // The "2" is part of the layout name map_save_list_item2, so the expected tag is
        // "layout/map_save_list_item2_0". The tag "layout/map_save_list_item_0" belongs to the
        // case above and throws here.
        case  LAYOUT_MAPSAVELISTITEM2: {
          if ("layout/map_save_list_item2_0".equals(tag)) {
            return new MapSaveListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_save_list_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFISETTINGCLIENTMODE: {
          if ("layout/wifi_setting_client_mode_0".equals(tag)) {
            return new WifiSettingClientModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_setting_client_mode is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. For a known layout,
    // every case returns or throws, since each of the 37 numbers has its own case.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array returns
   * null at once, before any lookup, so views[0] is never read out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view method: 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no other element of the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws the same exception type and message as the single-view method for a missing tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Apart from that exception, every path ends here with null, because this method has no switch
    // over the internal numbers.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id through InnerLayoutIdLookup. Example:
   * "layout/frag_map_0" returns R.layout.frag_map; 0 means there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly without reading InnerLayoutIdLookup, so that holder class is
    // not loaded for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys loads InnerLayoutIdLookup, and its static initializer fills the map
    // before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException. That includes the right name with another suffix, such as
    // "layout/frag_map_1".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 14 have names; for
   * example, 13 gives "viewModel" and 1 gives "appliance". Any other id, including a negative one,
   * returns null, because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, which builds its table at that moment.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call. The list holds exactly one mapper, from the
   * androidx.databinding.library.baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on each call; no instance is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built only when convertBrIdToString first reads it,
   * following Java class-initialization rules. The names take no memory until one is requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 matches the ids 0 to 14 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0, "_all", comes before the named variables. The named entries follow alphabetical
      // order, with ids rising by one from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "appliance");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "favoriteNameSelect");
      sKeys.put(4, "handleClick");
      sKeys.put(5, "icon");
      sKeys.put(6, "item");
      sKeys.put(7, "mapId");
      sKeys.put(8, "mode");
      sKeys.put(9, "onClick");
      sKeys.put(10, "schedule");
      sKeys.put(11, "selected");
      sKeys.put(12, "text");
      // "viewModel" and "vm" are separate names with separate ids, 13 and 14, so one never
      // resolves to the other.
      sKeys.put(13, "viewModel");
      sKeys.put(14, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It loads on the first lookup with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder, and values are R.layout ids. Each
     * key must match its case's literal character for character, or getLayoutId and getDataBinder
     * give different answers for the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each entry undoes one switch case and links to one INTERNAL_LAYOUT_ID_LOOKUP entry.
      // Example: "layout/activity_add_robot_to_cloud_0" maps to
      // R.layout.activity_add_robot_to_cloud, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_add_robot_to_cloud_0", R.layout.activity_add_robot_to_cloud);
      sKeys.put("layout/activity_alexa_0", R.layout.activity_alexa);
      sKeys.put("layout/activity_appliance_data_usage_content_0", R.layout.activity_appliance_data_usage_content);
      sKeys.put("layout/activity_consent_management_0", R.layout.activity_consent_management);
      sKeys.put("layout/activity_feedback_as_email_0", R.layout.activity_feedback_as_email);
      sKeys.put("layout/activity_notification_question_0", R.layout.activity_notification_question);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/dialog_map_params_0", R.layout.dialog_map_params);
      sKeys.put("layout/frag_camera_0", R.layout.frag_camera);
      sKeys.put("layout/frag_map_0", R.layout.frag_map);
      sKeys.put("layout/frag_map_list_0", R.layout.frag_map_list);
      sKeys.put("layout/fragment_add_to_cloud_success_0", R.layout.fragment_add_to_cloud_success);
      sKeys.put("layout/fragment_alexa_howto_0", R.layout.fragment_alexa_howto);
      sKeys.put("layout/fragment_alexa_information_0", R.layout.fragment_alexa_information);
      sKeys.put("layout/fragment_alexa_link_0", R.layout.fragment_alexa_link);
      sKeys.put("layout/fragment_alexa_overview_0", R.layout.fragment_alexa_overview);
      sKeys.put("layout/fragment_dashboard_rx3_0", R.layout.fragment_dashboard_rx3);
      sKeys.put("layout/fragment_favorite_area_name_select_0", R.layout.fragment_favorite_area_name_select);
      sKeys.put("layout/fragment_favorite_area_user_guidance_0", R.layout.fragment_favorite_area_user_guidance);
      sKeys.put("layout/fragment_favorite_area_user_guidance_create_map_0", R.layout.fragment_favorite_area_user_guidance_create_map);
      sKeys.put("layout/fragment_favorite_select_0", R.layout.fragment_favorite_select);
      sKeys.put("layout/fragment_pairing_success_0", R.layout.fragment_pairing_success);
      sKeys.put("layout/fragment_robot_setting_0", R.layout.fragment_robot_setting);
      sKeys.put("layout/fragment_schedule_details_0", R.layout.fragment_schedule_details);
      sKeys.put("layout/fragment_schedule_details_mode_0", R.layout.fragment_schedule_details_mode);
      sKeys.put("layout/fragment_schedule_repeat_0", R.layout.fragment_schedule_repeat);
      sKeys.put("layout/fragment_wifi_setting_0", R.layout.fragment_wifi_setting);
      sKeys.put("layout/fragment_wifi_setting_ip_address_0", R.layout.fragment_wifi_setting_ip_address);
      sKeys.put("layout/fragment_wifi_setting_security_0", R.layout.fragment_wifi_setting_security);
      sKeys.put("layout/list_item_rx3_appliance_0", R.layout.list_item_rx3_appliance);
      sKeys.put("layout/list_item_schedule_0", R.layout.list_item_schedule);
      sKeys.put("layout/map_list_item_0", R.layout.map_list_item);
      sKeys.put("layout/map_list_item_empty_0", R.layout.map_list_item_empty);
      sKeys.put("layout/map_list_item_initial_0", R.layout.map_list_item_initial);
      sKeys.put("layout/map_save_list_item_0", R.layout.map_save_list_item);
      // As in the switch, the tag ends in "item2_0": the "2" comes from the layout name, and "_0"
      // is the suffix every key in this map shares.
      sKeys.put("layout/map_save_list_item2_0", R.layout.map_save_list_item2);
      // Last of the 37 entries, the same count as the LAYOUT_ constants and the switch cases.
      sKeys.put("layout/wifi_setting_client_mode_0", R.layout.wifi_setting_client_mode);
    }
  }
}
