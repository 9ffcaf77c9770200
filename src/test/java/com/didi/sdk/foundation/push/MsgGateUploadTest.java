/*
 * Drives the push client against a LocalPushServer and checks that only a well-formed app push
 * message with an id leads to a report to the msg-gate server, sent once as a GET. Both server
 * addresses are passed as system properties before the push service starts. The client token is
 * set once the connection is up so that it appears in the report's query.
 */
package com.didi.sdk.foundation.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.didi.sdk.business.api.push.PushServiceManager;
import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.protobuf.PushMsg;
import com.didi.sdk.push.PushClient;
import com.peltelin.driver.testing.LocalPushServer;
import com.peltelin.driver.testing.Waits;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** App push messages from the push server are reported to the msg-gate server. */
@RunWith(RobolectricTestRunner.class)
public class MsgGateUploadTest {

    @Test
    public void anAppPushIsReportedOnceWithItsId() throws Exception {
        MockWebServer msgGate = new MockWebServer();
        msgGate.start();
        System.setProperty("msggate.server.address", msgGate.url("/").toString());
        PushServiceManager push = PushServiceManager.getInstance();
        try (LocalPushServer server = new LocalPushServer()) {
            System.setProperty("push.server.address", server.address());
            push.start();
            server.accept();
            Waits.until(push::isConnected);
            // Set after the connection is up and before any push arrives; the expected report path
            // carries it as token=tok-1.
            PushClient.getClient().option.token = "tok-1";
            msgGate.enqueue(new MockResponse().setBody("{\"errno\":0}"));

            int appPush = MsgType.kMsgTypeAppPushMessageReq.getValue();
            // Three frames that must not be reported come first: an unknown type 999, an app push
            // with a one-byte body, and an app push whose id is null. Only the frame with id 77
            // should produce a request.
            server.push(999, new PushMsg(1L).toByteArray());
            server.push(appPush, new byte[] {0x08});
            server.push(appPush, new PushMsg(null).toByteArray());
            server.push(appPush, new PushMsg(77L).toByteArray());

            RecordedRequest report = Waits.request(msgGate);
            assertEquals("GET", report.getMethod());
            assertEquals("/server/msgmonitor/update?p_id=77&state=3&token=tok-1", report.getPath());
            // Runs pending main-looper work, so a second, late report would already have been sent
            // before the 300 ms check that nothing else arrives.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, msgGate.takeRequest(300, TimeUnit.MILLISECONDS));
        } finally {
            // Stopped in finally so a failed assertion does not leave the push connection and the
            // mock server running.
            push.stop();
            msgGate.shutdown();
        }
    }
}
