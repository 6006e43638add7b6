/*
 * Binds the views of the event form's layout to the activity's fields and sends their taps to its
 * submit method. inject looks up each view by id through the ButterKnife Finder and casts it into
 * the matching field on target. For the tappable views it also installs a
 * DebouncingOnClickListener that forwards the view to target.submit, which switches on the view
 * id. reset clears the same fields again and leaves the listeners in place. inject needs the
 * layout already set, so the activity calls it right after setContentView.
 */
package c.blowout.activity.createEvent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

/**
 * ButterKnife finds this class by the "$$ViewInjector" suffix on the activity's name. T is bounded
 * by the activity so the package-private fields and submit can be reached directly.
 */
public class CreateNewEventActivity$$ViewInjector<T extends CreateNewEventActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the Finder searches, here the activity itself. Each view is fetched,
   * stored in its field and, where marked, wired to submit, all in one pass.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception if the id is not in the layout. The quoted text
    // names the field in that error, so a layout missing any of these ids stops the form at inject
    // time.
    view = finder.findRequiredView(source, R.id.tv_title_create, "field 'tv_title_create'");
    target.tv_title_create = finder.castView(view, R.id.tv_title_create, "field 'tv_title_create'");
    view = finder.findRequiredView(source, R.id.et_event_title, "field 'et_event_title'");
    target.et_event_title = finder.castView(view, R.id.et_event_title, "field 'et_event_title'");
    view = finder.findRequiredView(source, R.id.llEventTypes, "field 'llEventTypes'");
    target.llEventTypes = finder.castView(view, R.id.llEventTypes, "field 'llEventTypes'");
    // tvPublic is both stored in a field and made tappable. The description lists both uses so a
    // lookup error names each binding that depends on this id.
    view = finder.findRequiredView(source, R.id.tvPublic, "field 'tvPublic' and method 'submit'");
    target.tvPublic = finder.castView(view, R.id.tvPublic, "field 'tvPublic'");
    // The ButterKnife debouncing listener ignores a tap that arrives while an earlier tap is still
    // being handled. Repeated quick taps on the same control therefore lead to a single submit
    // call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every listener calls the same submit, and the tapped view p0 is what lets submit tell
          // the controls apart by id.
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvPrivate, "field 'tvPrivate' and method 'submit'");
    target.tvPrivate = finder.castView(view, R.id.tvPrivate, "field 'tvPrivate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    // The date, the two time fields, the venue, the country, the state and the city are display
    // fields that open pickers when tapped. That is why each of them gets a click listener here.
    view = finder.findRequiredView(source, R.id.et_event_date, "field 'et_event_date' and method 'submit'");
    target.et_event_date = finder.castView(view, R.id.et_event_date, "field 'et_event_date'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_event_start_time, "field 'et_event_start_time' and method 'submit'");
    target.et_event_start_time = finder.castView(view, R.id.et_event_start_time, "field 'et_event_start_time'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_eventend_time, "field 'et_eventend_time' and method 'submit'");
    target.et_eventend_time = finder.castView(view, R.id.et_eventend_time, "field 'et_eventend_time'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_event_venue, "field 'et_event_venue' and method 'submit'");
    target.et_event_venue = finder.castView(view, R.id.et_event_venue, "field 'et_event_venue'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_country_edit, "field 'et_country_edit' and method 'submit'");
    target.et_country_edit = finder.castView(view, R.id.et_country_edit, "field 'et_country_edit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_state_edit, "field 'et_state_edit' and method 'submit'");
    target.et_state_edit = finder.castView(view, R.id.et_state_edit, "field 'et_state_edit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_edit_city, "field 'et_edit_city' and method 'submit'");
    target.et_edit_city = finder.castView(view, R.id.et_edit_city, "field 'et_edit_city'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    // Gathering, contact number, notes and the two facility containers are typed into or filled in
    // code, so they are bound as fields only.
    view = finder.findRequiredView(source, R.id.et_event_gathering, "field 'et_event_gathering'");
    target.et_event_gathering = finder.castView(view, R.id.et_event_gathering, "field 'et_event_gathering'");
    view = finder.findRequiredView(source, R.id.et_event_contact_number, "field 'et_event_contact_number'");
    target.et_event_contact_number = finder.castView(view, R.id.et_event_contact_number, "field 'et_event_contact_number'");
    view = finder.findRequiredView(source, R.id.et_event_notes, "field 'et_event_notes'");
    target.et_event_notes = finder.castView(view, R.id.et_event_notes, "field 'et_event_notes'");
    view = finder.findRequiredView(source, R.id.rv_facility, "field 'rv_facility'");
    target.rv_facility = finder.castView(view, R.id.rv_facility, "field 'rv_facility'");
    view = finder.findRequiredView(source, R.id.llFacilityItems, "field 'llFacilityItems'");
    target.llFacilityItems = finder.castView(view, R.id.llFacilityItems, "field 'llFacilityItems'");
    view = finder.findRequiredView(source, R.id.bt_create_event, "field 'bt_create_event' and method 'submit'");
    target.bt_create_event = finder.castView(view, R.id.bt_create_event, "field 'bt_create_event'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    // The back image and the add-facility text are not kept in fields. Only their click is bound,
    // so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back_event, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add_facility, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
  }

  /**
   * Nulls only the eighteen fields set above. The listeners stay attached to the views, which
   * still hold their anonymous classes and through them the target.
   */
  @Override public void reset(T target) {
    target.tv_title_create = null;
    target.et_event_title = null;
    target.llEventTypes = null;
    target.tvPublic = null;
    target.tvPrivate = null;
    target.et_event_date = null;
    target.et_event_start_time = null;
    target.et_eventend_time = null;
    target.et_event_venue = null;
    target.et_country_edit = null;
    target.et_state_edit = null;
    target.et_edit_city = null;
    target.et_event_gathering = null;
    target.et_event_contact_number = null;
    target.et_event_notes = null;
    target.rv_facility = null;
    target.llFacilityItems = null;
    target.bt_create_event = null;
  }
}
