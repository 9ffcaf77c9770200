/*
 * Stands in for a push server on the loopback interface with a single client. The constructor
 * binds a free port, and address gives the host and port for the client. accept must run before
 * push or read, and close shuts the client socket and then the listener. push writes frames with
 * ids counting up from 1, and read parses one incoming frame into a Frame.
 */
package com.peltelin.driver.testing;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A push server on this machine for one client: frames are a 4-byte type, an 8-byte id and a
 * 4-byte length, big-endian, then the bytes.
 */
public final class LocalPushServer implements Closeable {

    /** A frame the client sent. */
    public static final class Frame {
        public final int type;
        public final long id;
        public final byte[] data;

        Frame(int type, long id, byte[] data) {
            this.type = type;
            this.id = id;
            this.data = data;
        }
    }

    private final ServerSocket server;
    private Socket client;
    private DataInputStream in;
    private DataOutputStream out;
    private long nextId = 1;

    public LocalPushServer() throws IOException {
        // Port 0 picks any free port, and a backlog of 1 matches the single client.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // accept gives up after five seconds with a SocketTimeoutException instead of hanging the
        // test.
        server.setSoTimeout(5000);
    }

    public String address() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    /** Waits for the client to connect. */
    public void accept() throws IOException {
        client = server.accept();
        // Reads also time out after five seconds, so read fails rather than blocking when the
        // client sends nothing.
        client.setSoTimeout(5000);
        in = new DataInputStream(client.getInputStream());
        out = new DataOutputStream(client.getOutputStream());
    }

    public void push(int type, byte[] data) throws IOException {
        out.writeInt(type);
        // Each pushed frame takes the next id (1, 2, 3 and so on), whatever its type.
        out.writeLong(nextId++);
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }

    public Frame read() throws IOException {
        int type = in.readInt();
        long id = in.readLong();
        // The length is taken straight from the stream, and readFully then waits until that many
        // bytes arrive or the read timeout ends.
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return new Frame(type, id, data);
    }

    @Override
    public void close() throws IOException {
        // client stays null if accept was never called or timed out.
        if (client != null) {
            client.close();
        }
        server.close();
    }
}
