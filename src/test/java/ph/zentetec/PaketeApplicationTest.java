/*
 * Checks PaketeApplication as the running application. from gives the same object that
 * getAppContext holds, messaging reports a successful initialisation, and getService keeps
 * returning one PaketeService whose calls go to the api_base_url setting. startServer is shared
 * with the other tests: it starts a TrackingServer on that URL's port, so the app and the server
 * meet without further setup.
 */
package ph.zentetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import io.smooch.core.InitializationStatus;
import io.smooch.core.Messaging;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ph.zentetec.model.Courier;
import ph.zentetec.model.PaketeService;
import trackingserver.TrackingServer;

@RunWith(RobolectricTestRunner.class)
public class PaketeApplicationTest {

    /** Starts the stand-in tracking server where the base-URL setting points. */
    public static TrackingServer startServer() throws IOException {
        // Uri.getPort gives -1 when the URL names no port, so the setting must carry an explicit
        // port.
        return TrackingServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
    }

    @Test
    public void startsThroughItsWholeInitChain() {
        PaketeApplication app = PaketeApplication.from(RuntimeEnvironment.getApplication());
        assertSame(app, PaketeApplication.getAppContext());
        assertEquals(InitializationStatus.Success, Messaging.getInitializationStatus());
    }

    @Test
    public void oneServiceTracksPackagesAtTheServer() throws IOException {
        PaketeApplication app = PaketeApplication.from(RuntimeEnvironment.getApplication());
        PaketeService service = app.getService();
        assertSame(service, app.getService());
        TrackingServer server = startServer();
        try {
            List<Courier> couriers = service.getCouriers().execute().body();
            assertEquals("Luzon Express", couriers.get(0).getName());
            assertEquals("Out for delivery",
                    service.getPackage("luzon", "LX1001", "").execute().body().getTrackHistory().get(1).getStatus());
            // An unknown tracking number is not an error: the body comes back with an empty
            // history, and a null third argument is accepted as well.
            assertTrue(service.getPackage("luzon", "UNKNOWN", null).execute().body().getTrackHistory().isEmpty());
        } finally {
            server.stop();
        }
    }

    @Test(expected = IOException.class)
    public void serverDownFailsTheCall() throws IOException {
        // No server is started, so the connection is refused and execute throws IOException.
        PaketeApplication.from(RuntimeEnvironment.getApplication()).getService().getCouriers().execute();
    }
}
