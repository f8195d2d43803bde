/*
 * Retrofit interface of the tracking API; its paths are relative to the base URL.
 */
package ph.zentetec.model;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The tracking API.
 */
public interface PaketeService {

    /**
     * Lists every courier the API knows. Each courier's code is the {courier} path segment of
     * getPackage.
     */
    @GET("couriers")
    Call<List<Courier>> getCouriers();

    /**
     * The package's tracking history; an unknown number comes back with none.
     */
    @GET("couriers/{courier}/packages/{trackingNumber}")
    Call<Package> getPackage(@Path("courier") String courier, @Path("trackingNumber") String trackingNumber,
                             @Query("extra") String extraCode);
}
