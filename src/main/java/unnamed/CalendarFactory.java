package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A factory for {@link Calendar} instances, optionally fixed to a time and a time zone. An
 * unconfigured factory is available through {@link #getEmpty()}.
 */
public class CalendarFactory {

  /* Singleton for not configured instance */
  public static final CalendarFactory EMPTY = new CalendarFactory(null, null);

  /**
   * Null means no fixed time, so calendars keep the current time.
   */
  public final Long timeInMillis;
  public final TimeZone timeZone;

  public static CalendarFactory getEmpty() {
    return EMPTY;
  }

  private CalendarFactory(Long timeInMillis, TimeZone timeZone) {
    this.timeInMillis = timeInMillis;
    this.timeZone = timeZone;
  }

  /** Creates a calendar in the configured time zone. */
  public Calendar getCalendar() {
    return createCalendar(timeZone);
  }

  /**
   * Creates a calendar in the given time zone, or in the default one when it is {@code null}, set
   * to the configured time if there is one.
   */
  public Calendar createCalendar(TimeZone timeZone) {
    // The parameter shadows the field. getCalendar passes the field, while other callers may pick
    // a different zone.
    Calendar calendar =
        timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
    if (timeInMillis != null) {
      // Only the instant is fixed. The zone still comes from the argument, so the same instant
      // yields different fields in different zones.
      calendar.setTimeInMillis(timeInMillis);
    }
    return calendar;
  }
}
