/*
 * Gives a fresh Calendar set to the current time on each call.
 */
package app.calendar

import java.util.Calendar

object CalendarProvider : () -> Calendar {
    override fun invoke(): Calendar {
        return Calendar.getInstance()
    }

}
