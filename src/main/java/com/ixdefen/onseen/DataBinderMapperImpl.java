/*
 * Turns an inflated layout's root view into the binding object for that layout, and answers the
 * reverse lookups the data binding library asks of a mapper. A layout resource id first passes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which gives a local number from 1 to 44. The switch in
 * getDataBinder then checks the root view's tag string against the one expected for that layout
 * and builds the matching BindingImpl. getLayoutId maps tag strings back to resource ids through
 * InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names through InnerBrLookup.
 * All shared state is static tables that are filled once in static initializers and only read
 * afterwards.
 */
package com.ixdefen.onseen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.databinding.ActivityAuthBindingImpl;
import com.ixdefen.onseen.databinding.ActivityMainBindingImpl;
import com.ixdefen.onseen.databinding.DialogFragmentAddEventNotesBindingImpl;
import com.ixdefen.onseen.databinding.DialogFragmentContactUsBindingImpl;
import com.ixdefen.onseen.databinding.DialogFragmentEventCodeBindingImpl;
import com.ixdefen.onseen.databinding.DialogFragmentEventDetailBindingImpl;
import com.ixdefen.onseen.databinding.DialogFragmentEventScheduleCheckInBindingImpl;
import com.ixdefen.onseen.databinding.DialogFragmentEventSearchBindingImpl;
import com.ixdefen.onseen.databinding.DialogFragmentJobListBindingImpl;
import com.ixdefen.onseen.databinding.DialogFragmentJobNotesBindingImpl;
import com.ixdefen.onseen.databinding.DialogFragmentJobSearchBindingImpl;
import com.ixdefen.onseen.databinding.FragmentAnnouncementsBindingImpl;
import com.ixdefen.onseen.databinding.FragmentBoardMessageBindingImpl;
import com.ixdefen.onseen.databinding.FragmentEventDetailBindingImpl;
import com.ixdefen.onseen.databinding.FragmentEventUserBindingImpl;
import com.ixdefen.onseen.databinding.FragmentEventsBindingImpl;
import com.ixdefen.onseen.databinding.FragmentHomeBindingImpl;
import com.ixdefen.onseen.databinding.FragmentJobDetailBindingImpl;
import com.ixdefen.onseen.databinding.FragmentJobReportBindingImpl;
import com.ixdefen.onseen.databinding.FragmentJobsBindingImpl;
import com.ixdefen.onseen.databinding.FragmentLoginBindingImpl;
import com.ixdefen.onseen.databinding.FragmentMessageDetailBindingImpl;
import com.ixdefen.onseen.databinding.FragmentProfileBindingImpl;
import com.ixdefen.onseen.databinding.FragmentProfileUpdateBindingImpl;
import com.ixdefen.onseen.databinding.LayoutBottomSelectionBindingImpl;
import com.ixdefen.onseen.databinding.LayoutEventAboutBindingImpl;
import com.ixdefen.onseen.databinding.LayoutEventMapBindingImpl;
import com.ixdefen.onseen.databinding.LayoutEventMessageBindingImpl;
import com.ixdefen.onseen.databinding.LayoutEventSchedulesBindingImpl;
import com.ixdefen.onseen.databinding.LayoutEventUsersBindingImpl;
import com.ixdefen.onseen.databinding.LayoutMarkerJobDetailBindingImpl;
import com.ixdefen.onseen.databinding.LayoutUserMessagesBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewAnnouncementCardBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewAnnouncementListBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewBottomSelectionBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewCalendarBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewDrawerItemBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewEventBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewJobCardBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewJobClusterBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewJobListBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewMessageAllEventsBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewMessageUserEventsBindingImpl;
import com.ixdefen.onseen.databinding.SingleViewScheduleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper; the library calls its overrides instead of the app
 * calling them directly. Each of the 44 layouts appears in four places that must agree: a LAYOUT_
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and an
 * InnerLayoutIdLookup entry. Adding or renaming a layout means changing all four together, or
 * lookups will return 0 or null, or getDataBinder will throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. The value 0 therefore has to stay free to mean "not one of these layouts"; giving any
   * layout the number 0 would make getDataBinder treat it as unknown.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGFRAGMENTADDEVENTNOTES = 3;

  private static final int LAYOUT_DIALOGFRAGMENTCONTACTUS = 4;

  private static final int LAYOUT_DIALOGFRAGMENTEVENTCODE = 5;

  private static final int LAYOUT_DIALOGFRAGMENTEVENTDETAIL = 6;

  private static final int LAYOUT_DIALOGFRAGMENTEVENTSCHEDULECHECKIN = 7;

  private static final int LAYOUT_DIALOGFRAGMENTEVENTSEARCH = 8;

  private static final int LAYOUT_DIALOGFRAGMENTJOBLIST = 9;

  private static final int LAYOUT_DIALOGFRAGMENTJOBNOTES = 10;

  private static final int LAYOUT_DIALOGFRAGMENTJOBSEARCH = 11;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTS = 12;

  private static final int LAYOUT_FRAGMENTBOARDMESSAGE = 13;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 14;

  private static final int LAYOUT_FRAGMENTEVENTUSER = 15;

  private static final int LAYOUT_FRAGMENTEVENTS = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTJOBDETAIL = 18;

  private static final int LAYOUT_FRAGMENTJOBREPORT = 19;

  private static final int LAYOUT_FRAGMENTJOBS = 20;

  private static final int LAYOUT_FRAGMENTLOGIN = 21;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 22;

  private static final int LAYOUT_FRAGMENTPROFILE = 23;

  private static final int LAYOUT_FRAGMENTPROFILEUPDATE = 24;

  private static final int LAYOUT_LAYOUTBOTTOMSELECTION = 25;

  private static final int LAYOUT_LAYOUTEVENTABOUT = 26;

  private static final int LAYOUT_LAYOUTEVENTMAP = 27;

  private static final int LAYOUT_LAYOUTEVENTMESSAGE = 28;

  private static final int LAYOUT_LAYOUTEVENTSCHEDULES = 29;

  private static final int LAYOUT_LAYOUTEVENTUSERS = 30;

  private static final int LAYOUT_LAYOUTMARKERJOBDETAIL = 31;

  private static final int LAYOUT_LAYOUTUSERMESSAGES = 32;

  private static final int LAYOUT_SINGLEVIEWANNOUNCEMENTCARD = 33;

  private static final int LAYOUT_SINGLEVIEWANNOUNCEMENTLIST = 34;

  private static final int LAYOUT_SINGLEVIEWBOTTOMSELECTION = 35;

  private static final int LAYOUT_SINGLEVIEWCALENDAR = 36;

  private static final int LAYOUT_SINGLEVIEWDRAWERITEM = 37;

  private static final int LAYOUT_SINGLEVIEWEVENT = 38;

  private static final int LAYOUT_SINGLEVIEWJOBCARD = 39;

  private static final int LAYOUT_SINGLEVIEWJOBCLUSTER = 40;

  private static final int LAYOUT_SINGLEVIEWJOBLIST = 41;

  private static final int LAYOUT_SINGLEVIEWMESSAGEALLEVENTS = 42;

  private static final int LAYOUT_SINGLEVIEWMESSAGEUSEREVENTS = 43;

  /**
   * The highest local number, 44, equals the layout count and the initial capacity passed to both
   * lookup tables. It is only a sizing hint, so an added layout still works if the capacities are
   * not raised, at the cost of a resize.
   */
  private static final int LAYOUT_SINGLEVIEWSCHEDULE = 44;

  /**
   * Translates an R.layout resource id, whose value is set at build time and cannot be switched on
   * as a constant here, into the dense local numbers 1 to 44 that the switch below can use. It is
   * written only in the static block that follows and read only by the two getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one resource id with its local constant. Keys must be distinct resource ids;
    // a second put for the same id would overwrite the first and leave one constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_add_event_notes, LAYOUT_DIALOGFRAGMENTADDEVENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_contact_us, LAYOUT_DIALOGFRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_event_code, LAYOUT_DIALOGFRAGMENTEVENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_event_detail, LAYOUT_DIALOGFRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_event_schedule_check_in, LAYOUT_DIALOGFRAGMENTEVENTSCHEDULECHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_event_search, LAYOUT_DIALOGFRAGMENTEVENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_job_list, LAYOUT_DIALOGFRAGMENTJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_job_notes, LAYOUT_DIALOGFRAGMENTJOBNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_job_search, LAYOUT_DIALOGFRAGMENTJOBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcements, LAYOUT_FRAGMENTANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_board_message, LAYOUT_FRAGMENTBOARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_user, LAYOUT_FRAGMENTEVENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_detail, LAYOUT_FRAGMENTJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_report, LAYOUT_FRAGMENTJOBREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jobs, LAYOUT_FRAGMENTJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail, LAYOUT_FRAGMENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_update, LAYOUT_FRAGMENTPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_selection, LAYOUT_LAYOUTBOTTOMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_about, LAYOUT_LAYOUTEVENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_map, LAYOUT_LAYOUTEVENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_message, LAYOUT_LAYOUTEVENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_schedules, LAYOUT_LAYOUTEVENTSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_users, LAYOUT_LAYOUTEVENTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marker_job_detail, LAYOUT_LAYOUTMARKERJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_messages, LAYOUT_LAYOUTUSERMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_announcement_card, LAYOUT_SINGLEVIEWANNOUNCEMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_announcement_list, LAYOUT_SINGLEVIEWANNOUNCEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_bottom_selection, LAYOUT_SINGLEVIEWBOTTOMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_calendar, LAYOUT_SINGLEVIEWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_drawer_item, LAYOUT_SINGLEVIEWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_event, LAYOUT_SINGLEVIEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_job_card, LAYOUT_SINGLEVIEWJOBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_job_cluster, LAYOUT_SINGLEVIEWJOBCLUSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_job_list, LAYOUT_SINGLEVIEWJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_message_all_events, LAYOUT_SINGLEVIEWMESSAGEALLEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_message_user_events, LAYOUT_SINGLEVIEWMESSAGEUSEREVENTS);
    // Last entry; the table now holds 44 pairs, matching its initial capacity, so filling it does
    // not grow the backing arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_schedule, LAYOUT_SINGLEVIEWSCHEDULE);
  }

  /**
   * Builds the binding for a single-root layout. The result is the matching BindingImpl, or null
   * when layoutId is not one of this table's layouts. It throws when the layout is known but the
   * root view's tag is missing or is not the one expected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here rather than an exception. For example, an id
    // belonging to another module gives 0, the if below is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check, so a view from an unknown layout is never required
    // to have a tag.
    if(localizedLayoutId > 0) {
      // The root tag is what ties the view to its layout. For the fragment_home layout it must
      // equal "layout/fragment_home_0", the same string that InnerLayoutIdLookup uses as a key.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any case, so this fails
      // before the switch, with a different exception type from the mismatch case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next
      // one. The final return null is reached only when the local number has no case, which cannot
      // happen while all 44 constants have one.
      switch(localizedLayoutId) {
        // Pattern for every case: compare the tag with the expected string using the literal's
        // equals, which accepts any Object tag, and construct the binding on a match. A tag of
        // "layout/activity_main_0" arriving with the activity_auth layout id fails this equals and
        // throws below.
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // A tag that is not null but belongs to another layout or a variant means the view and
          // layoutId disagree. The message includes the received tag to make the mismatch visible.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTADDEVENTNOTES: {
          if ("layout/dialog_fragment_add_event_notes_0".equals(tag)) {
            return new DialogFragmentAddEventNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_add_event_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCONTACTUS: {
          if ("layout/dialog_fragment_contact_us_0".equals(tag)) {
            return new DialogFragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEVENTCODE: {
          if ("layout/dialog_fragment_event_code_0".equals(tag)) {
            return new DialogFragmentEventCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_event_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEVENTDETAIL: {
          if ("layout/dialog_fragment_event_detail_0".equals(tag)) {
            return new DialogFragmentEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEVENTSCHEDULECHECKIN: {
          if ("layout/dialog_fragment_event_schedule_check_in_0".equals(tag)) {
            return new DialogFragmentEventScheduleCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_event_schedule_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEVENTSEARCH: {
          if ("layout/dialog_fragment_event_search_0".equals(tag)) {
            return new DialogFragmentEventSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_event_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTJOBLIST: {
          if ("layout/dialog_fragment_job_list_0".equals(tag)) {
            return new DialogFragmentJobListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_job_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTJOBNOTES: {
          if ("layout/dialog_fragment_job_notes_0".equals(tag)) {
            return new DialogFragmentJobNotesBindingImpl(component, view);
          }
          // Each throw is inside its own case block, so one layout's mismatch never tries the next
          // layout's tag string.
          throw new IllegalArgumentException("The tag for dialog_fragment_job_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTJOBSEARCH: {
          if ("layout/dialog_fragment_job_search_0".equals(tag)) {
            return new DialogFragmentJobSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_job_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNOUNCEMENTS: {
          if ("layout/fragment_announcements_0".equals(tag)) {
            return new FragmentAnnouncementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDMESSAGE: {
          if ("layout/fragment_board_message_0".equals(tag)) {
            return new FragmentBoardMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_board_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTDETAIL: {
          if ("layout/fragment_event_detail_0".equals(tag)) {
            return new FragmentEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTUSER: {
          if ("layout/fragment_event_user_0".equals(tag)) {
            return new FragmentEventUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTS: {
          if ("layout/fragment_events_0".equals(tag)) {
            return new FragmentEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBDETAIL: {
          if ("layout/fragment_job_detail_0".equals(tag)) {
            return new FragmentJobDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBREPORT: {
          if ("layout/fragment_job_report_0".equals(tag)) {
            return new FragmentJobReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBS: {
          if ("layout/fragment_jobs_0".equals(tag)) {
            return new FragmentJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jobs is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.fragment_login gives local 21, the tag
        // "layout/fragment_login_0" matches, and a FragmentLoginBindingImpl wrapping the given
        // component and view is returned.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEDETAIL: {
          if ("layout/fragment_message_detail_0".equals(tag)) {
            return new FragmentMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEUPDATE: {
          if ("layout/fragment_profile_update_0".equals(tag)) {
            return new FragmentProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSELECTION: {
          if ("layout/layout_bottom_selection_0".equals(tag)) {
            return new LayoutBottomSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTABOUT: {
          if ("layout/layout_event_about_0".equals(tag)) {
            return new LayoutEventAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_about is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTMAP: {
          if ("layout/layout_event_map_0".equals(tag)) {
            return new LayoutEventMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTMESSAGE: {
          if ("layout/layout_event_message_0".equals(tag)) {
            return new LayoutEventMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTSCHEDULES: {
          if ("layout/layout_event_schedules_0".equals(tag)) {
            return new LayoutEventSchedulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_schedules is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTUSERS: {
          if ("layout/layout_event_users_0".equals(tag)) {
            return new LayoutEventUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_users is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKERJOBDETAIL: {
          if ("layout/layout_marker_job_detail_0".equals(tag)) {
            return new LayoutMarkerJobDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_job_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERMESSAGES: {
          if ("layout/layout_user_messages_0".equals(tag)) {
            return new LayoutUserMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWANNOUNCEMENTCARD: {
          if ("layout/single_view_announcement_card_0".equals(tag)) {
            return new SingleViewAnnouncementCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_announcement_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWANNOUNCEMENTLIST: {
          if ("layout/single_view_announcement_list_0".equals(tag)) {
            return new SingleViewAnnouncementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_announcement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWBOTTOMSELECTION: {
          if ("layout/single_view_bottom_selection_0".equals(tag)) {
            return new SingleViewBottomSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_bottom_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWCALENDAR: {
          if ("layout/single_view_calendar_0".equals(tag)) {
            return new SingleViewCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWDRAWERITEM: {
          if ("layout/single_view_drawer_item_0".equals(tag)) {
            return new SingleViewDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWEVENT: {
          if ("layout/single_view_event_0".equals(tag)) {
            return new SingleViewEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_event is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWJOBCARD: {
          if ("layout/single_view_job_card_0".equals(tag)) {
            return new SingleViewJobCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_job_card is invalid. Received: " + tag);
        }
        // The expected tag string is the layout name plus "layout/" in front and "_0" at the end.
        // A renamed layout file needs this literal, the exception text and the InnerLayoutIdLookup
        // key changed in step.
        case  LAYOUT_SINGLEVIEWJOBCLUSTER: {
          if ("layout/single_view_job_cluster_0".equals(tag)) {
            return new SingleViewJobClusterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_job_cluster is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWJOBLIST: {
          if ("layout/single_view_job_list_0".equals(tag)) {
            return new SingleViewJobListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_job_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWMESSAGEALLEVENTS: {
          if ("layout/single_view_message_all_events_0".equals(tag)) {
            return new SingleViewMessageAllEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_message_all_events is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWMESSAGEUSEREVENTS: {
          if ("layout/single_view_message_user_events_0".equals(tag)) {
            return new SingleViewMessageUserEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_message_user_events is invalid. Received: " + tag);
        }
        // Final case, local 44. After it the switch ends with no default branch, because every
        // value that can come from the lookup table has a case above.
        case  LAYOUT_SINGLEVIEWSCHEDULE: {
          if ("layout/single_view_schedule_0".equals(tag)) {
            return new SingleViewScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_schedule is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside the table, which tells the caller that this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * Overload for layouts given as several root views. It returns null for a null or empty array
   * and for unknown layouts. For a known layout it throws only when the first view has no tag;
   * otherwise it returns null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty-array guard comes before views[0] is read below; without it an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local translation as the single-view overload, with 0 for ids not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never builds a binding object.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the R.layout id it belongs to. It returns 0 when the
   * tag is null or unknown, so callers can use 0 as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // The guard returns 0 before the map is touched, so a null tag never reaches the lookup.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, so the 44 entries
    // are built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 instead of being unboxed. For example,
    // "layout/fragment_home_0" returns R.layout.fragment_home, while "layout/fragment_home_1"
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. For example, 2 gives "item" and 3
   * gives "job".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is absent, so 4 or -1 comes back as null rather
    // than throwing. Callers must allow for that null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on; the library consults them for layouts and ids this
   * class does not map.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call rather than shared, so each caller gets its own list
    // and its own mapper object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the name for each variable id in a separate nested class, so the table is built on the
   * first call to convertBrIdToString and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by small int ids 0 to 3, which a SparseArray stores without boxing; the capacity 4
     * matches the four puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all", which differs from the three named variables that follow. Its key
      // must stay 0 to match the ids the rest of the program uses.
      sKeys.put(0, "_all");
      sKeys.put(1, "announcement");
      sKeys.put(2, "item");
      sKeys.put(3, "job");
    }
  }

  /**
   * Tag-to-resource-id table used only by getLayoutId. It is the inverse of the tag checks in
   * getDataBinder, and as a nested class it is loaded on first use, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 44, HashMap rounds its table up to 64 buckets with a resize
     * threshold of 48 at the default 0.75 load factor, so the 44 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key must be exactly the tag string that the matching switch case in getDataBinder
      // compares against. If the two differ, getLayoutId returns 0 for a tag that getDataBinder
      // would accept.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_fragment_add_event_notes_0", R.layout.dialog_fragment_add_event_notes);
      sKeys.put("layout/dialog_fragment_contact_us_0", R.layout.dialog_fragment_contact_us);
      sKeys.put("layout/dialog_fragment_event_code_0", R.layout.dialog_fragment_event_code);
      sKeys.put("layout/dialog_fragment_event_detail_0", R.layout.dialog_fragment_event_detail);
      sKeys.put("layout/dialog_fragment_event_schedule_check_in_0", R.layout.dialog_fragment_event_schedule_check_in);
      sKeys.put("layout/dialog_fragment_event_search_0", R.layout.dialog_fragment_event_search);
      sKeys.put("layout/dialog_fragment_job_list_0", R.layout.dialog_fragment_job_list);
      sKeys.put("layout/dialog_fragment_job_notes_0", R.layout.dialog_fragment_job_notes);
      sKeys.put("layout/dialog_fragment_job_search_0", R.layout.dialog_fragment_job_search);
      sKeys.put("layout/fragment_announcements_0", R.layout.fragment_announcements);
      sKeys.put("layout/fragment_board_message_0", R.layout.fragment_board_message);
      sKeys.put("layout/fragment_event_detail_0", R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_event_user_0", R.layout.fragment_event_user);
      sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_job_detail_0", R.layout.fragment_job_detail);
      sKeys.put("layout/fragment_job_report_0", R.layout.fragment_job_report);
      sKeys.put("layout/fragment_jobs_0", R.layout.fragment_jobs);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_message_detail_0", R.layout.fragment_message_detail);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_update_0", R.layout.fragment_profile_update);
      sKeys.put("layout/layout_bottom_selection_0", R.layout.layout_bottom_selection);
      sKeys.put("layout/layout_event_about_0", R.layout.layout_event_about);
      sKeys.put("layout/layout_event_map_0", R.layout.layout_event_map);
      sKeys.put("layout/layout_event_message_0", R.layout.layout_event_message);
      sKeys.put("layout/layout_event_schedules_0", R.layout.layout_event_schedules);
      sKeys.put("layout/layout_event_users_0", R.layout.layout_event_users);
      sKeys.put("layout/layout_marker_job_detail_0", R.layout.layout_marker_job_detail);
      sKeys.put("layout/layout_user_messages_0", R.layout.layout_user_messages);
      sKeys.put("layout/single_view_announcement_card_0", R.layout.single_view_announcement_card);
      sKeys.put("layout/single_view_announcement_list_0", R.layout.single_view_announcement_list);
      sKeys.put("layout/single_view_bottom_selection_0", R.layout.single_view_bottom_selection);
      sKeys.put("layout/single_view_calendar_0", R.layout.single_view_calendar);
      sKeys.put("layout/single_view_drawer_item_0", R.layout.single_view_drawer_item);
      sKeys.put("layout/single_view_event_0", R.layout.single_view_event);
      sKeys.put("layout/single_view_job_card_0", R.layout.single_view_job_card);
      sKeys.put("layout/single_view_job_cluster_0", R.layout.single_view_job_cluster);
      sKeys.put("layout/single_view_job_list_0", R.layout.single_view_job_list);
      sKeys.put("layout/single_view_message_all_events_0", R.layout.single_view_message_all_events);
      sKeys.put("layout/single_view_message_user_events_0", R.layout.single_view_message_user_events);
      // Last of the 44 keys. The keys are distinct strings, so no later put overwrites an earlier
      // one, and every layout in INTERNAL_LAYOUT_ID_LOOKUP has exactly one tag here.
      sKeys.put("layout/single_view_schedule_0", R.layout.single_view_schedule);
    }
  }
}
