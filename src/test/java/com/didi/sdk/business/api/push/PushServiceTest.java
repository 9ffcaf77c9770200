/*
 * Drives the singleton PushServiceManager against a LocalPushServer. Each test starts the service
 * and waits until it connects, then pushes typed JSON or BinaryMsg frames from the server. Before
 * asserting, it waits on a marker push or on a listener's list, and it stops everything
 * afterwards. Because the manager is a singleton, every listener a test registers is removed
 * again, and listeners only write into lists the test owns.
 */
package com.didi.sdk.business.api.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.business.core.sfc.home.util.push.SFCTravelPushManager;
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel;
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel;
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.protobuf.MsgType;
import com.peltelin.driver.testing.LocalPushServer;
import com.peltelin.driver.testing.Waits;
import com.squareup.wire.Wire;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import okio.ByteString;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push service through PushServiceManager, with a push server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    private final PushServiceManager push = PushServiceManager.getInstance();
    /**
     * All three travel callbacks append here, so the list's order is the order the callbacks ran
     * in.
     */
    private final List<Object> received = new ArrayList<>();
    /**
     * Records each value passed to the start listener; stateQueriesFollowTheConnection waits for a
     * false in it.
     */
    private final List<Boolean> starts = new ArrayList<>();
    /**
     * Kept in a field so clearConfig is handed the same object setConfig got; writing starts::add
     * again may produce a different object.
     */
    private final OnStartPushListener onStart = starts::add;
    private LocalPushServer server;

    @Before
    public void startPushing() throws Exception {
        server = new LocalPushServer();
        // The server's address goes into a system property before start(). The test then accepts
        // on the server and waits for isConnected, so every test begins with a live connection.
        System.setProperty("push.server.address", server.address());
        push.setConfig(onStart);
        push.start();
        server.accept();
        Waits.until(push::isConnected);
    }

    /**
     * Tests that already stopped the push still pass through here, so stop() may run a second
     * time.
     */
    @After
    public void stopPushing() throws Exception {
        push.clearConfig(onStart);
        push.stop();
        server.close();
    }

    /**
     * Sends the JSON as UTF-8 bytes under the given frame type.
     */
    private void send(int type, String json) throws Exception {
        server.push(type, json.getBytes(StandardCharsets.UTF_8));
    }

    /** A command-13 callback that marks when the pushes before it were handled. */
    private final List<String> marks = new ArrayList<>();
    /**
     * Collects the body of every push of its target type. sync only returns once marks holds its
     * mark, so sync works only while this callback is registered through setBusinessCallback.
     */
    private final CommonDiPushListener marker = new CommonDiPushListener() {
        @Override
        public int getTargetMsgType() {
            return PushService.CommandCodes.CODE_2000;
        }

        @Override
        public void onReceived(String msg) {
            marks.add(msg);
        }
    };

    private void sync(String mark) throws Exception {
        send(PushService.CommandCodes.CODE_2000, mark);
        Waits.until(() -> marks.contains(mark));
    }

    private SFCTravelPushManager.OnTravelPushListener travelListener() {
        return new SFCTravelPushManager.OnTravelPushListener() {
            @Override
            public void onReceiveTravelCancel(TravelCancelModel model) {
                received.add(model);
            }

            @Override
            public void onReceiveOrderPaid(OrderPaidModel model) {
                received.add(model);
            }

            @Override
            public void onReceiveOrderCancel(OrderCancelModel model) {
                received.add(model);
            }
        };
    }

    @Test
    public void sfcTravelPushesReachTheirListenersAsModels() throws Exception {
        push.setBusinessCallback(marker);
        SFCTravelPushManager.OnTravelPushListener listener = travelListener();
        SFCTravelPushManager.INSTANCE.registerListener(listener);
        // This push has no oid. The expected list after sync("a") holds one model for each of the
        // other three pushes and none for this one.
        send(13, "{\"text\":\"no oid\"}");
        send(13, "{\"oid\":\"o1\",\"text\":\"cancelled\",\"tts\":\"say\"}");
        send(303, "{\"oid\":\"o2\"}");
        send(3300, "{\"travel_id\":\"t1\",\"text\":\"gone\"}");
        sync("a");
        // List equality calls equals on separately built models, so each model type must compare
        // by its fields.
        assertEquals(List.of(new OrderCancelModel("o1", "cancelled", "say"), new OrderPaidModel("o2"),
                new TravelCancelModel("t1", "gone")), received);

        SFCTravelPushManager.INSTANCE.unregisterListener(listener);
        send(13, "{\"oid\":\"o3\"}");
        // sync("b") waits until the marker push sent after o3 is handled, so a size of 3 shows the
        // unregistered listener got nothing, rather than that delivery was late.
        sync("b");
        assertEquals(3, received.size());
        push.removeBusinessCallback(marker);
    }

    @Test
    public void notifyTravelCancelNeedsNoServer() {
        SFCTravelPushManager.OnTravelPushListener listener = travelListener();
        SFCTravelPushManager.INSTANCE.registerListener(listener);
        // Stopping first takes the connection out of the path. No wait comes before the assertion,
        // so notifyTravelCancel must call the listener before it returns.
        push.stop();
        SFCTravelPushManager.INSTANCE.notifyTravelCancel(new TravelCancelModel("t9", "local"));
        SFCTravelPushManager.INSTANCE.unregisterListener(listener);
        assertEquals(List.of(new TravelCancelModel("t9", "local")), received);
    }

    @Test
    public void sendingWritesFramesTheServerReads() throws Exception {
        // sendMessage returns the id of the frame the server then reads, and the next send must
        // get that id plus one, e.g. 5 then 6.
        BigInteger id = push.sendMessage(42, "hello".getBytes(StandardCharsets.UTF_8));
        LocalPushServer.Frame frame = server.read();
        assertEquals(42, frame.type);
        assertEquals(id.longValue(), frame.id);
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), frame.data);

        BigInteger second = push.sendMessage(7, new BinaryMsg(991006, ByteString.encodeUtf8("{}")));
        frame = server.read();
        assertEquals(id.add(BigInteger.ONE), second);
        // The BinaryMsg goes out as its encoded bytes, so Wire can parse the frame data back and
        // find type 991006.
        assertEquals(Integer.valueOf(991006), new Wire().parseFrom(frame.data, BinaryMsg.class).type);

        push.heartbeat();
        assertEquals(MsgType.kMsgTypeHeartbeatReq.getValue(), server.read().type);
    }

    @Test
    public void stateQueriesFollowTheConnection() throws Exception {
        Waits.until(() -> starts.contains(false));
        assertTrue(push.isRunning());
        assertTrue(push.isActive());

        push.setBusinessCallback(marker);
        push.pause();
        assertFalse(push.isActive());
        assertTrue(push.isConnected());
        send(PushService.CommandCodes.CODE_2000, "while paused");
        // The sleep gives the paused push time to arrive, and the looper idle runs any main-thread
        // work it queued, so its absence from marks below is not a timing accident.
        Thread.sleep(1000);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        push.resume();
        sync("after");
        // Only the mark sent after resume() is present; the push received while paused is not
        // delivered later.
        assertEquals(List.of("after"), marks);
        push.removeBusinessCallback(marker);

        push.stop();
        assertFalse(push.isRunning());
        assertFalse(push.isConnected());
        assertFalse(push.isActive());
        // Once stopped, sendMessage returns null instead of a frame id.
        assertEquals(null, push.sendMessage(1, new byte[0]));
    }

    /** What a DMC listener's content is read into. */
    public static class Order {
        public String oid;
    }

    @Test
    public void dmcListenersGetTheirTypedContentEvenAfterOneFails() throws Exception {
        List<DmcMsg<Order>> got = new ArrayList<>();
        // This listener shares type 5002 with String content and throws if its callback ever runs.
        // Whatever happens with it, the listener added after it must still get the 5002 message.
        DmcDiPushListener<String> unreadable = new DmcDiPushListener<String>() {
            @Override
            public int[] getTargetMsgTypes() {
                return new int[] {5002};
            }

            @Override
            public void onReceived(DmcMsg<String> dmcMsg) {
                throw new AssertionError("an object read as a String");
            }
        };
        push.addListener(unreadable);
        DmcDiPushListener<Order> listener = new DmcDiPushListener<Order>() {
            @Override
            public int[] getTargetMsgTypes() {
                return new int[] {5001, 5002};
            }

            @Override
            public void onReceived(DmcMsg<Order> dmcMsg) {
                got.add(dmcMsg);
            }
        };
        push.addListener(listener);
        int dmc = MsgType.kMsgTypeDmcPushReq.getValue();
        // 5003 matches neither listener's types, and the assertions expect got to hold only the
        // later 5002 message.
        server.push(dmc, new BinaryMsg(5003, ByteString.encodeUtf8("{\"oid\":\"other\"}")).toByteArray());
        server.push(dmc, new BinaryMsg(5002, ByteString.encodeUtf8("{\"oid\":\"o7\"}")).toByteArray());
        Waits.until(() -> !got.isEmpty());
        // Both listeners leave the singleton before the assertions, so a failed assertion cannot
        // leave them registered for later tests.
        push.removeListener(unreadable);
        push.removeListener(listener);
        assertEquals(1, got.size());
        assertEquals(5002, got.get(0).getType());
        assertEquals("o7", got.get(0).getContent().oid);
    }
}
