package ph.zentetec;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.o;
import com.twitter.sdk.android.tweetcomposer.u;

import io.realm.q;
import io.realm.y;

import java.util.ArrayList;
import java.util.List;

import ph.zentetec.model.InterceptorHandler;
import ph.zentetec.model.PaketeService;

public class PaketeApplication extends MultiDexApplication {
    private PaketeService service;
    private static Context appContext;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        q.c(new y(this).a());
        io.smooch.core.l.a(this, getResources().getString(R.string.smooch_appid));

        // All kits are collected first because Fabric is initialised with them in a single call.
        List<io.fabric.sdk.android.l> kits = new ArrayList<>();

        // The consumer key and secret come from string resources.
        TwitterAuthConfig twitterAuthConfig = new TwitterAuthConfig(
                getResources().getString(R.string.twitterConsumerKey),
                getResources().getString(R.string.twitterConsumerSecret));

        kits.add(new o(twitterAuthConfig));
        kits.add(new u());
        kits.add(new Crashlytics());

        io.fabric.sdk.android.e.a(this, kits.toArray(new io.fabric.sdk.android.l[kits.size()]));

        // The Facebook SDK must be initialised before app activation is logged through it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        a.a.a.a.e.a().a(this, "http://countly.example", getResources().getString(R.string.countly_appid));
        a.a.a.a.e.a().a(true);

        // Set last in onCreate, so getAppContext returns null until onCreate has run.
        appContext = getApplicationContext();
    }

    /**
     * Throws ClassCastException unless this class is the app's Application.
     */
    public static PaketeApplication from(Context context) {
        return (PaketeApplication) context.getApplicationContext();
    }

    /**
     * Created on the first call and reused on every later call.
     */
    public PaketeService getService() {
        if (service == null) {
            service = InterceptorHandler.createService();
        }
        return service;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
