/*
 * Declares one no-argument callback, logoutMethod, that each implementer must supply.
 */
package c.blowout.fragments.settings.settingView;

public interface SPrenter {
    void logoutMethod();
}
