/*
 * Coroutine body that reads the calendar event instances between two epoch-millisecond bounds and
 * returns them as CalendarEvent values sorted by start time. create copies the service and bounds
 * into a fresh instance for each continuation, and invoke runs that copy. invokeSuspend finishes
 * in one pass without suspending. A missing permission or a null cursor gives the shared empty
 * list rather than an error.
 */
package unnamed;
import kotlin.io.CloseableKt;
import androidx.core.content.PermissionChecker;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.beldazo.wristotle.service.PebbleListenerService;

import java.util.ArrayList;

public final class CalendarEventsLoader extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {
    public final ContentCaptureHolder service;
    /**
     * Upper bound of the window in epoch milliseconds, appended to the URI after beginMillis.
     */
    public final long beginMillis;
    public final long endMillis;

    public CalendarEventsLoader(ContentCaptureHolder service, long beginMillis, long endMillis, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.beginMillis = beginMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalendarEventsLoader(this.service, this.beginMillis, this.endMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CalendarEventsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = (PebbleListenerService) this.service.context;
        int iCheck = PermissionChecker.checkSelfPermission(context, "android.permission.READ_CALENDAR");
        EmptyList emptyList = EmptyList.INSTANCE;
        // checkSelfPermission returns 0 only when the permission is granted, so any denial ends
        // here with an empty list instead of a security exception.
        if (iCheck != 0) {
            return emptyList;
        }
        Uri.Builder builderBuildUpon = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI takes begin and then end as path segments, in that order, and it
        // expands recurring events inside that window.
        ContentUris.appendId(builderBuildUpon, this.beginMillis);
        ContentUris.appendId(builderBuildUpon, this.endMillis);
        Uri uriBuild = builderBuildUpon.build();
        // This column order fixes the indexes read below: 0 title, 1 begin, 2 end, 3 location, 4
        // allDay.
        String[] strArr = {"title", "begin", "end", "eventLocation", "allDay"};
        Cursor cursorQuery = context.getContentResolver().query(uriBuild, strArr, null, null, "begin ASC");
        if (cursorQuery == null) {
            return emptyList;
        }
        ArrayList arrayList = new ArrayList();
        try {
            while (cursorQuery.moveToNext()) {
                String string = cursorQuery.getString(0);
                // A null or whitespace-only title becomes the placeholder, while a blank location
                // becomes null.
                if (string == null || StringsKt.isBlank(string)) {
                    string = "(no title)";
                }
                long begin = cursorQuery.getLong(1);
                long end = cursorQuery.getLong(2);
                String location = cursorQuery.getString(3);
                // allDay is read as an integer, and any non-zero value counts as true.
                arrayList.add(new CalendarEvent(string, begin, end, (location == null || StringsKt.isBlank(location)) ? null : location, cursorQuery.getInt(4) != 0));
            }
        } catch (Throwable th2) {
            // On a failure the cursor is closed with the error attached and the error then
            // propagates.
            try {
                throw th2;
            } finally {
                CloseableKt.closeFinally(cursorQuery, th2);
            }
        }
        // On the normal path the cursor is closed here, after the last row.
        cursorQuery.close();
        return arrayList;
    }
}
