package flc.ast;

import android.app.Application;

import speed.PlaySpeedHolder;

/**
 * Sets up the store the level times are kept in when the app starts.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PlaySpeedHolder.spHolder.sp = getSharedPreferences("play_speed", MODE_PRIVATE);
    }
}
