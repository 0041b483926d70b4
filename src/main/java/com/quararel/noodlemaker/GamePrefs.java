package com.quararel.noodlemaker;

import android.content.Context;
import android.content.SharedPreferences;

public class GamePrefs {
    static final String TAG = "GamePrefs";
    static SharedPreferences myPrefsState;
    static SharedPreferences.Editor myprefsStateEdit;
    static Context myCxt;


    /**
     * Must run before any getter or setter here; they dereference the static fields without a null
     * check.
     */
    public static void InitializePrefs(Context cxt) {
        myPrefsState = cxt.getSharedPreferences(AppConsts.KEY_SHAREDPREF,
                Context.MODE_PRIVATE);
        myprefsStateEdit = myPrefsState.edit();
        myCxt = cxt;
    }

    public static boolean isNull() {
        if (myPrefsState == null)
            return true;
        return myPrefsState == null;
    }

    // ********** OPTIONS **********//

    public static boolean isMusicOn() {
        return myPrefsState.getBoolean(AppConsts.MUSIC_ON,
                AppConsts.DEFAULT_MUSICON);
    }

    public static void setMusicOn(boolean state) {
        // commit() writes synchronously, so the value is on disk before the call returns.
        myprefsStateEdit.putBoolean(AppConsts.MUSIC_ON, state).commit();
    }

    public static boolean isSoundOn() {
        return myPrefsState.getBoolean(AppConsts.SOUND_ON,
                AppConsts.DEFAULT_SOUNDON);
    }

    public static void setSoundOn(boolean state) {
        myprefsStateEdit.putBoolean(AppConsts.SOUND_ON, state).commit();
    }

    public static boolean isAppRated() {
        return myPrefsState.getBoolean(AppConsts.IS_APP_RATED,
                AppConsts.DEFAULT_IS_APP_RATED);
    }

    public static void setAppRated(boolean state) {
        myprefsStateEdit.putBoolean(AppConsts.IS_APP_RATED, state).commit();
    }

    /**
     * Computes an item's worth by repeatedly compounding the base value,
     * once per tier, with a rate that grows by 0.4 each step.
     *
     * @param pBaseValue - base cost
     * @param pTier      - tier of the item
     * @return the computed worth, truncated to an int
     */
    public static int getItemWorth(float pBaseValue, float pTier) {

        float temp = pBaseValue;
        // Runs ceil(pTier) times for positive pTier and not at all for zero or less, so pTier 0
        // returns pBaseValue truncated. Example: base 10, tier 2 gives 10+0.2*10=12, then
        // 10+0.6*12=17.2, returned as 17.
        for (int i = 1; i < (1 + pTier); i++) {

            // Rate for step i is 0.2, 0.6, 1.0, ...; from step 3 on it is at least 1, so worth
            // grows faster than linearly with tier.
            float depreciationRate = 0.2f + (i - 1) * 0.4f;

            temp = pBaseValue + depreciationRate * temp; // recursive =
            // c + (hrate)c
        }
        // Cast truncates toward zero and clamps values beyond int range to Integer.MAX_VALUE.
        return (int) temp;
    }

}
