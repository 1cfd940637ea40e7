/*
 * Tests downloading the remote config and the country through StandIn. load calls loadNewConfig
 * and waits up to 20 seconds for either callback, then returns "success" or "failed". A successful
 * launch must store both the served config and the lowercased country. A failed load must keep the
 * config that Configs.write put in place and leave the country empty.
 */
package com.example.icaculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.model.BaseConfigListener;
import vn.talvelor.base.model.BaseSettings;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop();
    }

    private static String load() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        // A latch of one is released by whichever callback runs first. If neither runs within 20
        // seconds, the assertTrue fails the test instead of leaving it hanging.
        CountDownLatch done = new CountDownLatch(1);
        BaseConfig.getInstance().loadNewConfig(new BaseConfigListener() {
            @Override
            public void onSuccess() {
                answer.set("success");
                done.countDown();
            }

            @Override
            public void onFailed() {
                answer.set("failed");
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return answer.get();
    }

    @Test
    public void startDownloadsTheConfigAndTheCountry() throws Exception {
        // Resetting the config and deleting the downloaded copy make the wait below depend only on
        // this launch's download.
        Configs.write("{}");
        StandIn.downloadedConfig().delete();
        StandIn.serve(StandIn.CODE + ".json", "{\"update\":{\"status\":0,\"offset_show\":0,\"title\":\"Served\",\"description\":\"\","
                + "\"url_store\":\"\",\"type\":\"market\",\"version\":\"1\",\"packagename\":\"\"}}");
        StandIn.country("VN");
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.waitFor(() -> StandIn.downloadedConfig().exists() && !BaseSettings.getInstance().countryIpInfo().isEmpty());
        // The served VN is stored as "vn". A second load then succeeds and reads the served update
        // title.
        assertEquals("vn", BaseSettings.getInstance().countryIpInfo());
        assertEquals("success", load());
        assertEquals("Served", BaseConfig.getInstance().getUpdate().getTitle());
    }

    @Test
    public void aFailedDownloadKeepsThePreviousConfigAndNoCountry() throws Exception {
        Configs.write("{\"update\":{\"title\":\"Previous\"}}");
        // With StandIn stopped the download fails. The finally block restarts it, so later loads
        // and stopServer find it running.
        StandIn.stop();
        try {
            assertEquals("failed", load());
        } finally {
            StandIn.start();
        }
        assertEquals("Previous", BaseConfig.getInstance().getUpdate().getTitle());

        // reachable, but no config for this app and no country for this address
        StandIn.country(null);
        assertEquals("failed", load());
        assertEquals("Previous", BaseConfig.getInstance().getUpdate().getTitle());
        // each of the two lookups ends in the app's log: refused, then no country in the answer
        StandIn.waitFor(() -> ShadowLog.getLogsForTag("DemoLog").stream().filter(log -> log.msg.startsWith("get country ip info")).count() >= 2);
        assertEquals("", BaseSettings.getInstance().countryIpInfo());
    }
}
