/*
 * Application subclass that enables multidex and sets up the app's libraries once per process.
 * These are a default Realm configuration, Smooch, Fabric with Twitter and Crashlytics kits,
 * Facebook app events and Countly analytics. It also keeps the application context in a static
 * field and lazily creates one shared PaketeService for callers who reach it through
 * from(context).
 */
package ph.zentetec;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.smooch.core.Smooch;

import java.util.ArrayList;
import java.util.List;

import ly.count.android.sdk.Countly;

import ph.zentetec.model.InterceptorHandler;
import ph.zentetec.model.PaketeService;

public class PaketeApplication extends MultiDexApplication {
    private PaketeService service;
    private static Context appContext;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes in secondary dex files can
        // be loaded when initialisation code runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder(this).build());
        Smooch.init(this, getResources().getString(R.string.smooch_appid));

        List<Kit> kits = new ArrayList<>();

        // The consumer key and secret are read from string resources rather than written in code.
        TwitterAuthConfig twitterAuthConfig = new TwitterAuthConfig(
                getResources().getString(R.string.twitterConsumerKey),
                getResources().getString(R.string.twitterConsumerSecret));

        kits.add(new TwitterCore(twitterAuthConfig));
        kits.add(new TweetComposer());
        kits.add(new Crashlytics());

        Fabric.with(this, kits.toArray(new Kit[kits.size()]));

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        Countly.sharedInstance().init(this, "http://countly.example", getResources().getString(R.string.countly_appid));
        Countly.sharedInstance().setLoggingEnabled(true);

        // Set at the end of onCreate, so getAppContext returns null until onCreate has run.
        appContext = getApplicationContext();
    }

    public static PaketeApplication from(Context context) {
        // Works only when the manifest names this class as the application; otherwise the cast
        // throws ClassCastException.
        return (PaketeApplication) context.getApplicationContext();
    }

    public PaketeService getService() {
        // Created on the first call and reused by later calls.
        if (service == null) {
            service = InterceptorHandler.createService();
        }
        return service;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
