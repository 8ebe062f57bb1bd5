/*
 * Checks a DavConfig account by fetching its calendar hrefs and turns the outcome into a status
 * string for the user. invoke makes a fresh instance for the given continuation through o, which
 * copies only the account, and calls invokeSuspend on that copy with Unit. q does all the work and
 * returns a String on every path, whether the fetch succeeds or throws.
 */
package app.reminder.ui;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.cyvetro.app.OutlinedSteps;
import java.util.ArrayList;

import app.util.CalendarUtils;
import app.support.AppHelpers;
import app.calendar.sync.CalendarServerException;
import app.reminder.scheduler.DavConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionTester extends H3.i_2 implements Function2<Object, Object, Object> {
    public final DavConfig account;

    public ConnectionTester(DavConfig davConfig, Continuation completion) {
        super(2, completion);
        this.account = davConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionTester) o((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object obj) {
        return new ConnectionTester(this.account, completion);
    }

    @Override
    public final Object q(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj);
        String url = this.account.url;
        // Each of these checks throws before any request is made if the account holds a null url,
        // username or password.
        Intrinsics.checkNotNullParameter(url, "url");
        String username = this.account.username;
        Intrinsics.checkNotNullParameter(username, "username");
        String password = this.account.password;
        Intrinsics.checkNotNullParameter(password, "password");
        try {
            // The count shown is the list size, so 0 gives "Connected. 0 events found.", 1 gives
            // "Connected. 1 event found." and 3 gives "Connected. 3 events found."
            ArrayList arrayList = CalendarUtils.fetchCalendarHrefs(url, username, password);
            StringBuilder sb = new StringBuilder("Connected. ");
            sb.append(arrayList.size());
            sb.append(' ');
            sb.append(arrayList.size() == 1 ? "event found." : "events found.");
            return sb.toString();
        } catch (CalendarServerException e) {
            String message = e.getMessage();
            return message == null ? "That didn't work." : message;
        } catch (Exception e) {
            return OutlinedSteps.concat("Couldn't reach that address (", e.getClass().getSimpleName(), ").");
        }
    }
}
