/*
 * Stand-in for Google Mobile Ads' AdRequest under the R8 name the app's code uses (z2.e_2), built
 * from its Builder (the app's SettingsDataStore kind 28); no registry here serves the SDK. Not the real SDK.
 */
package z2;

import app.reminder.scheduler.SettingsDataStore;

public final class e_2 {
    public final Object builder;

    public e_2(Object builder) {
        this.builder = builder;
    }
}
