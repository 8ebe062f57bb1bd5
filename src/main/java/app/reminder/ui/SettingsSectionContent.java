/*
 * Composable content for three settings sections chosen by kind. Kind 0 shows a version line and a
 * button that toggles a remembered showLog flag; while the flag is true it also shows reload and
 * clear buttons over the stored alert-log lines, newest first. Kind 1 reads
 * BillingState.purchased: if purchased it says so, otherwise it explains the ad and offers a buy
 * button labelled with the product's first price. Any other kind shows the current alert sound
 * title in a button that runs AlertActivityRunner with an ActivityResultLauncher, whose result
 * goes to AlertSettingsCallback together with the title state.
 */
package app.reminder.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.functions.Function1;
import org.cyvetro.app.LibraryShapes;

import org.cyvetro.app.OutlinedSteps;
import J.C2_2;
import J.e4_2;
import J.u3_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import app.alarm.jobs.AlertActivityRunner;
import app.alarm.jobs.AlertLog;
import app.alarm.jobs.AlertSettingsCallback;
import app.alarm.jobs.OutlinedButtonContent;
import app.util.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import billing.BillingState;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import purchase.PurchaseAction;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/** Settings sections: version and alert log (kind 0), ads and purchase (kind 1), alert sound (other kinds). */
public final class SettingsSectionContent implements Function2<Object, Object, Object> {
    /**
     * Only 0 and 1 are special; every other value selects the alert-sound section.
     */
    public final int kind;
    /**
     * Used for preferences, the alert log and the actions. In kind 1 buying is possible only when
     * this is an Activity.
     */
    public final Context context;

    public SettingsSectionContent(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // price and found start null on every call.
        String price = null;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        N.V_2 emptyValue = N.l_2.a;
        switch (kind) {
            case 0:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    // When the low two bits equal 2 and composer.getSkipping() is true, composer.skipToGroupEnd() is
                    // called and nothing is emitted. The other kinds use the same check.
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.CompositionLocal localTypography = e4_2.a;
                        u3_2.b("CHKT version 1.3.0", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((Typography) composer.consume(localTypography)).getBodyMedium(), composer, 0, 0, 65534);
                        composer.startReplaceGroup(1150946821);
                        // showLog is created once with the value false, so the log stays hidden
                        // until the toggle is pressed and keeps its value across recompositions.
                        Object value = composer.rememberedValue();
                        N.V_2 policy = N.V_2.t;
                        if (value == emptyValue) {
                            value = N.d_2.L(Boolean.FALSE, policy);
                            composer.updateRememberedValue(value);
                        }
                        MutableState showLog = (MutableState) value;
                        Object toggleValue = OutlinedSteps.nextRememberedValue(composer, false, 1150949235);
                        if (toggleValue == emptyValue) {
                            // ToggleAction kind 8 is remembered without changed checks because
                            // showLog is itself remembered and never replaced.
                            toggleValue = new ToggleAction(showLog, 8);
                            composer.updateRememberedValue(toggleValue);
                        }
                        Function0 toggle = (Function0) toggleValue;
                        LibraryShapes.end(composer, false);
                        C2_2.h(toggle, null, false, null, null, null, null, null, null,
                                V.f.b(1971890664, new ActionButtonContent(showLog, 1), composer), composer, 805306374, 510);
                        // While showLog is false, the reload/clear row and the log lines are not
                        // composed at all.
                        if ((Boolean) showLog.getValue()) {
                            composer.startReplaceGroup(1150953705);
                            // The lines are read only when this group first holds emptyValue.
                            // Entries logged later appear after the reload button is pressed, not
                            // on recomposition.
                            Object linesValue = composer.rememberedValue();
                            if (linesValue == emptyValue) {
                                AlertLog alertLog = AlertLog.INSTANCE;
                                linesValue = N.d_2.L(AlertLog.readLines(context), policy);
                                composer.updateRememberedValue(linesValue);
                            }
                            MutableState logLines = (MutableState) linesValue;
                            LibraryShapes.end(composer, false);
                            // Row holding the reload and clear buttons
                            Modifier.Companion modifier = Modifier.Companion;
                            // The row is emitted inline. The code picks a measure policy, creates
                            // the node when inserting (or reuses the existing one), then writes
                            // measurePolicy, localMap, the compound key and the materialized
                            // modifier into it.
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(u.m_2.a, Z.b_2.x, composer, 0);
                            int compoundKey = composer.getCompoundKeyHash();
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            x0.k_2.n.getClass();
                            Function0 constructor = x0.j_2.b;
                            composer.startReusableNode();
                            // When inserting, a new node is created from constructor; otherwise
                            // the existing node is reused.
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            N.d_2.S(composer, x0.j_2.f, measurePolicy);
                            N.d_2.S(composer, x0.j_2.e, localMap);
                            Function2 setCompositeKey = x0.j_2.g;
                            // The composite key is written when composer.inserting holds or the stored
                            // value differs from compoundKey.
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                                OutlinedSteps.setCompoundKeyHash(compoundKey, composer, compoundKey, setCompositeKey);
                            }
                            N.d_2.S(composer, x0.j_2.d, materialized);
                            composer.startReplaceGroup(1277284507);
                            // Both buttons capture context, so each is rebuilt when
                            // changedInstance sees a different context object. Both share
                            // logLines, so reload and clear update the same list drawn below.
                            boolean reloadInvalid = composer.changedInstance(context);
                            Object reloadValue = composer.rememberedValue();
                            if (reloadInvalid || reloadValue == emptyValue) {
                                reloadValue = new AlertLogAction(context, logLines, 0);
                                composer.updateRememberedValue(reloadValue);
                            }
                            Function0 reload = (Function0) reloadValue;
                            LibraryShapes.end(composer, false);
                            // The reload button runs AlertLogAction kind 0, which replaces
                            // logLines with a fresh read of the log.
                            C2_2.h(reload, null, false, null, null, null, null, null, null, SettingsLabels.refreshLabel, composer, 805306368, 510);
                            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(8));
                            composer.startReplaceGroup(1277290365);
                            boolean clearInvalid = composer.changedInstance(context);
                            Object clearValue = composer.rememberedValue();
                            if (clearInvalid || clearValue == emptyValue) {
                                clearValue = new AlertLogAction(context, logLines, 1);
                                composer.updateRememberedValue(clearValue);
                            }
                            Function0 clear = (Function0) clearValue;
                            LibraryShapes.end(composer, false);
                            // The clear button runs AlertLogAction kind 1, which wipes the stored
                            // lines and resets logLines.
                            C2_2.h(clear, null, false, null, null, null, null, null, null, SettingsLabels.clearLabel, composer, 805306368, 510);
                            LibraryShapes.end(composer, true);
                            // When the list is nonempty, each line is drawn and the method returns
                            // early. An empty list falls through to the placeholder text.
                            if (!((List) logLines.getValue()).isEmpty()) {
                                composer.startReplaceGroup(1320493082);
                                List lines = (List) logLines.getValue();
                                Intrinsics.checkNotNullParameter(lines, "<this>");
                                // Newest lines first
                                ListIterator listIterator = lines.listIterator(lines.size());
                                while (true) {
                                    if (!listIterator.hasPrevious()) {
                                        break;
                                    }
                                    String line = (String) listIterator.previous();
                                    // The style is read once per line from the composition, and
                                    // every line uses the small body style.
                                    androidx.compose.ui.text.TextStyle lineStyle = ((Typography) composer.consume(e4_2.a)).getBodySmall();
                                    u3_2.b(line, null, 0L, 0L, null, null, L0.q_2.c, 0L, null, null, 0L, 0, false, 0, 0,
                                            null, lineStyle, composer, 0, 0, 65470);
                                }
                                LibraryShapes.end(composer, false);
                                // Returning here means only one of the two replace groups, lines
                                // or placeholder, is emitted.
                                return unit;
                            }
                            composer.startReplaceGroup(1320360712);
                            u3_2.b("Nothing logged yet.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, ((Typography) composer.consume(localTypography)).getBodySmall(), composer, 6, 0, 65534);
                            LibraryShapes.end(composer, false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // purchasedState follows BillingState.purchased, so this section
                        // recomposes when the purchase flag changes.
                        State purchasedState = LibraryShapes.collectAsState(BillingState.purchased, composer);
                        Activity activity;
                        // A context that is not an Activity leaves activity null, which disables
                        // the buy button below.
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                        } else {
                            activity = null;
                        }
                        if ((Boolean) purchasedState.getValue()) {
                            composer.startReplaceGroup(1290141385);
                            u3_2.b("Paid for. No ad is shown.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((Typography) composer.consume(e4_2.a)).getBodyMedium(), composer, 6, 0, 65534);
                            LibraryShapes.end(composer, false);
                        } else {
                            composer.startReplaceGroup(1290287953);
                            u3_2.b("CHKT is free with one small ad at the foot of the list. Nothing else is advertised, and never on an alert.",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composer.consume(e4_2.a)).getBodyMedium(), composer, 6, 0, 65534);
                            // Price of the first pricing phase of the first offer, if known
                            j2.h_2 productDetails = (j2.h_2) PurchaseAction.productDetails;
                            // Any null along this chain leaves both price and found null.
                            if (productDetails != null) {
                                ArrayList offers = productDetails.h;
                                if (offers != null) {
                                    j2.g_2 offer = (j2.g_2) C3.m_2.x0(offers);
                                    if (offer != null) {
                                        N.U0 phases = offer.b;
                                        if (phases != null) {
                                            ArrayList phaseList = phases.o;
                                            if (phaseList != null) {
                                                ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) C3.m_2.x0(phaseList);
                                                if (phase != null) {
                                                    price = phase.getFormattedPrice();
                                                    found = price;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Buying needs both an Activity and a known price. For example, a
                            // loaded price on an Activity screen enables the button, but the same
                            // price with a null activity does not.
                            boolean canBuy = activity != null && found != null;
                            composer.startReplaceGroup(1150015932);
                            // PurchaseAction kind 1 is rebuilt when the activity instance changes.
                            // It is built even when canBuy is false; in that case the button is
                            // simply disabled.
                            boolean activityChanged = composer.changedInstance(activity);
                            Object value = composer.rememberedValue();
                            if (activityChanged || value == emptyValue) {
                                value = new PurchaseAction(activity, 1);
                                composer.updateRememberedValue(value);
                            }
                            Function0 buy = (Function0) value;
                            LibraryShapes.end(composer, false);
                            // The button label is built from price, which is null when no price
                            // was found.
                            C2_2.h(buy, null, canBuy, null, null, null, null, null, null,
                                    V.f.b(-1006369867, new OutlinedButtonContent(price, 2), composer), composer, 805306368, 506);
                            LibraryShapes.end(composer, false);
                        }
                    }
                    return unit;
                }
            default:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1150756462);
                        Object value = composer.rememberedValue();
                        // The title is computed only when the remembered value is emptyValue, so
                        // preferences are not reread on recomposition.
                        if (value == emptyValue) {
                            // Sound stored for the alert channel, else the default notification sound
                            Intrinsics.checkNotNullParameter(context, "context");
                            String string = context.getSharedPreferences("chkt_channel_sound", 0).getString("sound_uri", null);
                            Uri defaultUri;
                            if (string == null) {
                                defaultUri = RingtoneManager.getDefaultUri(2);
                            } else {
                                Object parsed;
                                // A throwing Uri.parse is caught and the exception is handed to
                                // k2.a_2.m. The check below then tests the result for
                                // Result.Failure.
                                try {
                                    parsed = Uri.parse(string);
                                } catch (Throwable e) {
                                    parsed = k2.a_2.m(e);
                                }
                                // When parsed is a Result.Failure, defaultUri takes found. Only kind 1
                                // assigns found, so it is null in this branch.
                                defaultUri = (Uri) (!(parsed instanceof Result.Failure) ? parsed : found);
                            }
                            // getRingtoneTitle receives defaultUri, which is null when the stored
                            // string failed to parse.
                            value = N.d_2.L(AppUtils.getRingtoneTitle(context, defaultUri), N.V_2.t);
                            composer.updateRememberedValue(value);
                        }
                        MutableState ringtoneTitle = (MutableState) value;
                        LibraryShapes.end(composer, false);
                        // A new contract object is created on every composition and passed with
                        // callback to h3.a_2.D, which returns the launcher.
                        h.b_2 contract = new h.b_2(4);
                        composer.startReplaceGroup(1150766480);
                        boolean contextChanged = composer.changedInstance(context);
                        Object callbackValue = composer.rememberedValue();
                        // The callback is rebuilt for a new context and receives ringtoneTitle,
                        // the same state that the button label reads.
                        if (contextChanged || callbackValue == emptyValue) {
                            callbackValue = new AlertSettingsCallback(context, 3, ringtoneTitle);
                            composer.updateRememberedValue(callbackValue);
                        }
                        Function1 callback = (Function1) callbackValue;
                        LibraryShapes.end(composer, false);
                        ActivityResultLauncher launcher = h3.a_2.D(contract, callback, composer, 0);
                        composer.startReplaceGroup(1150791762);
                        // The runner is rebuilt when either context or launcher changes, so it
                        // holds the current launcher. The | operator keeps both checks running.
                        boolean invalid = composer.changedInstance(context) | composer.changedInstance(launcher);
                        Object runValue = composer.rememberedValue();
                        if (invalid || runValue == emptyValue) {
                            runValue = new AlertActivityRunner(context, 2, launcher);
                            composer.updateRememberedValue(runValue);
                        }
                        Function0 run = (Function0) runValue;
                        LibraryShapes.end(composer, false);
                        // The label comes from ActionButtonContent kind 6 over ringtoneTitle.
                        C2_2.h(run, null, false, null, null, null, null, null, null,
                                V.f.b(-1296687155, new ActionButtonContent(ringtoneTitle, 6), composer), composer, 805306368, 510);
                    }
                    return unit;
                }
        }
    }
}
