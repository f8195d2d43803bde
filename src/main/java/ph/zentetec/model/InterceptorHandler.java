/*
 * Builds the Retrofit client of the tracking API, converting JSON with Gson.
 */
package ph.zentetec.model;

import android.os.Handler;
import android.os.Looper;

import ph.zentetec.PaketeApplication;
import ph.zentetec.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class InterceptorHandler {

    /**
     * A client of the tracking API at the base URL setting. Answers arrive on the main thread.
     */
    public static PaketeService createService() {
        Handler main = new Handler(Looper.getMainLooper());
        // Retrofit's callbacks go through main::post, which posts each one to a main-looper
        // Handler. This matters because the fragments' callbacks touch views, which needs the main
        // thread.
        return new Retrofit.Builder()
                .baseUrl(PaketeApplication.getAppContext().getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(PaketeService.class);
    }
}
