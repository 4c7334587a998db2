/*
 * Persists one flag in the default SharedPreferences: whether the tutorial has been viewed.
 * isTutorialViewed returns false until setTutorialViewed stores a value. apply() makes the write
 * visible in memory at once.
 */
package lv.gardalix.manslattelecom.manager.config;

import android.content.Context;

import androidx.preference.PreferenceManager;

public class LaunchConfigurationManager extends ConfigurationManager {

    private static final String TUTORIAL_VIEWED = "tutorial_viewed";

    public LaunchConfigurationManager(Context context){
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setTutorialViewed(boolean isViewed){
        sharedPreferences.edit().putBoolean(TUTORIAL_VIEWED,isViewed).apply();
    }

    public boolean isTutorialViewed(){
        return sharedPreferences.getBoolean(TUTORIAL_VIEWED,false);
    }
}
