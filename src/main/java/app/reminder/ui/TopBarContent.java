/*
 * Composable top-bar pieces chosen by kind, all built around the same action. Kinds 0, 1, 3, 8 and
 * 11 draw a back icon button that runs the action. Kinds 2, 4, 9 and the default call J.w_2.b with
 * a fixed title and a nested TopBarContent of kind 1, 3, 8 or 11 that carries the same action.
 * Kinds 5, 6 and 7 draw a C2_2.j button labelled close, remove or cancel, and kind 10 a C2_2.h
 * button with the how-it-works label.
 */
package app.reminder.ui;

import J.C2_2;
import app.chime.ResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Top bar parts: back buttons, bars with a back button, and action buttons. */
public final class TopBarContent implements Function2<Object, Object, Object> {
    /**
     * Selects the branch. Values above 11 and negative values fall to the default, the
     * last-30-days bar.
     */
    public final int kind;
    /**
     * Run when the button is pressed. The bar kinds pass this same function down to the nested
     * instance they build.
     */
    public final Function0 action;

    public TopBarContent(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    // Every kind uses this check: with the low two bits of changedArg equal to 2
                    // and composer.getSkipping() true, composer.skipToGroupEnd() is called instead of emitting.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon colour is field q of the value consumed from J.r0_2.a, so it
                        // follows that composition local.
                        ResourcesKt.iconButton(AppIcon.Back, "Back", ((J.p0_2) composer.consume(J.r0_2.a)).q, null, action, composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 1 is the same back button as kind 0; kind 2 nests this one.
                        ResourcesKt.iconButton(AppIcon.Back, "Back", ((J.p0_2) composer.consume(J.r0_2.a)).q, null, action, composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Help bar. A new TopBarContent of kind 1 is created on each composition
                        // with the same action, so the back button runs what this bar was given.
                        J.w_2.b(ScreenLambdas.helpTitle, null, V.f.b(-411022815, new TopBarContent(action, 1), composer), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 3 is the back button nested by the history bar in kind 4.
                        ResourcesKt.iconButton(AppIcon.Back, "Back", ((J.p0_2) composer.consume(J.r0_2.a)).q, null, action, composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // History bar, nesting kind 3.
                        J.w_2.b(DialogLambdas.historyTitle, null, V.f.b(-398816480, new TopBarContent(action, 3), composer), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        V.a_2 label = MenuLambdas.closeLabel;
                        // Kinds 5 to 7 differ only in their label. They call C2_2.j, while kind 10
                        // calls C2_2.h.
                        C2_2.j(action, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        V.a_2 label = SettingsLabels.removeThemLabel;
                        // The button runs the given action directly; this branch adds no
                        // confirmation of its own.
                        C2_2.j(action, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        V.a_2 label = SettingsLabels.cancelLabel;
                        // Same layout as kinds 5 and 6, with the cancel label.
                        C2_2.j(action, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 8 is the back button nested by the settings bar in kind 9.
                        ResourcesKt.iconButton(AppIcon.Back, "Back", ((J.p0_2) composer.consume(J.r0_2.a)).q, null, action, composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Settings bar, nesting kind 8.
                        J.w_2.b(SettingsLabels.settingsTitle, null, V.f.b(-1477533319, new TopBarContent(action, 8), composer), null, 0.0F, null, null, composer, 390,
                                250);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        V.a_2 label = SettingsLabels.howItWorksLabel;
                        // Kind 10 uses C2_2.h, the same call SettingsSectionContent uses for its
                        // buttons.
                        C2_2.h(action, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 11 is the back button nested by the default bar.
                        ResourcesKt.iconButton(AppIcon.Back, "Back", ((J.p0_2) composer.consume(J.r0_2.a)).q, null, action, composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The last-30-days bar, nesting kind 11. It covers every kind not matched
                        // above.
                        J.w_2.b(StatsLambdas.last30DaysTitle, null, V.f.b(1393297335, new TopBarContent(action, 11), composer), null, 0.0F, null, null, composer, 390,
                                250);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
