// Stand-in for com.tellanor.clientcore.SpeedTest, the client core's latency and bandwidth test
// against a region's test server (the core and the regions' servers can't be had). It never
// contacts the addresses it is given: it tests against "clientcore.speedtest.addr" ("host:port", a
// Java system property); when that is unset it starts a small test server on this machine's
// loopback and tests against that. Ping is the shortest of three one-byte round trips; the speed is
// the time to send the requested bytes (at most "clientcore.speedtest.max.bytes", default 2 MB)
// until the server confirms them. Do blocks the calling thread until the test ends (the queue's
// speed test runs its regions one after the other on a worker thread) and calls the listener
// there: OnProcess while sending, then exactly one of OnResult, onAbort or onTimeOut
// ("clientcore.speedtest.timeout.ms", default 10000). OnResult(0, 0) means the server was not reached.
package com.tellanor.clientcore;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class SpeedTest {

    public interface SpeedTestMoreListener {
        /** Percent of the bytes sent so far. */
        void OnProcess(int percent);

        /** Ping in ms and speed in kbit/s. */
        void OnResult(int ping, int kbps);

        void onAbort(int ping, int kbps);

        void onTimeOut(int ping, int kbps);
    }

    private static ServerSocket loopbackServer;

    private volatile Socket socket;
    private volatile boolean aborted;
    private volatile boolean finished;

    public void Do(int bandwidth, int bytes, String addr, String addrBackup, int port, int portBackup, int type,
                   SpeedTestMoreListener listener) {
        aborted = false;
        finished = false;
        test(bytes, Math.max(1, LobbyServer.intSetting("clientcore.speedtest.timeout.ms", 10000)), listener);
    }

    /** Stops a running test; its listener gets onAbort. */
    public void Abort() {
        aborted = true;
        closeQuietly(socket);
    }

    private void test(int bytes, int timeoutMillis, SpeedTestMoreListener listener) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        int ping = -1;
        int kbps = -1;
        try {
            InetSocketAddress target = target();
            Socket s = new Socket();
            socket = s;
            s.connect(target, timeoutMillis);
            s.setSoTimeout(timeoutMillis);
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            DataInputStream in = new DataInputStream(s.getInputStream());
            for (int i = 0; i < 3; i++) {
                long begin = System.nanoTime();
                out.writeByte('P');
                out.flush();
                in.readByte();
                int rtt = (int) Math.max(1, (System.nanoTime() - begin) / 1000000);
                ping = ping < 0 ? rtt : Math.min(ping, rtt);
            }
            long total = Math.max(1, Math.min(bytes, LobbyServer.intSetting("clientcore.speedtest.max.bytes", 2 * 1024 * 1024)));
            byte[] chunk = new byte[16 * 1024];
            long begin = System.nanoTime();
            out.writeByte('D');
            out.writeLong(total);
            long sent = 0;
            int lastPercent = -1;
            while (sent < total) {
                if (System.currentTimeMillis() > deadline) {
                    throw new java.net.SocketTimeoutException();
                }
                int n = (int) Math.min(chunk.length, total - sent);
                out.write(chunk, 0, n);
                sent += n;
                int percent = (int) (sent * 100 / total);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    listener.OnProcess(percent);
                }
            }
            out.flush();
            in.readByte();
            long millis = Math.max(1, (System.nanoTime() - begin) / 1000000);
            kbps = (int) Math.max(1, total * 8 / millis);
            finish();
            listener.OnResult(ping, kbps);
        } catch (java.net.SocketTimeoutException e) {
            if (finish()) {
                if (aborted) {
                    listener.onAbort(ping, kbps);
                } else {
                    listener.onTimeOut(ping, kbps);
                }
            }
        } catch (IOException e) {
            if (finish()) {
                if (aborted) {
                    listener.onAbort(ping, kbps);
                } else {
                    listener.OnResult(0, 0);
                }
            }
        } finally {
            closeQuietly(socket);
        }
    }

    private synchronized boolean finish() {
        if (finished) {
            return false;
        }
        finished = true;
        return true;
    }

    private static InetSocketAddress target() throws IOException {
        String setting = System.getProperty("clientcore.speedtest.addr", "").trim();
        int colon = setting.lastIndexOf(':');
        if (colon > 0) {
            return new InetSocketAddress(setting.substring(0, colon), Integer.parseInt(setting.substring(colon + 1)));
        }
        return new InetSocketAddress(InetAddress.getLoopbackAddress(), loopbackServer().getLocalPort());
    }

    /** The test server on the loopback: answers each 'P' with 'P', and 'D' + length + bytes with 'K'. */
    private static synchronized ServerSocket loopbackServer() throws IOException {
        if (loopbackServer == null || loopbackServer.isClosed()) {
            final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            loopbackServer = server;
            Thread accept = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!server.isClosed()) {
                        try {
                            final Socket client = server.accept();
                            Thread serve = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    serve(client);
                                }
                            }, "SpeedTestServer");
                            serve.setDaemon(true);
                            serve.start();
                        } catch (IOException e) {
                            return;
                        }
                    }
                }
            }, "SpeedTestServerAccept");
            accept.setDaemon(true);
            accept.start();
        }
        return loopbackServer;
    }

    private static void serve(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            byte[] buffer = new byte[16 * 1024];
            while (true) {
                int command = in.read();
                if (command == 'P') {
                    out.writeByte('P');
                    out.flush();
                } else if (command == 'D') {
                    long left = in.readLong();
                    while (left > 0) {
                        int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                        if (n < 0) {
                            return;
                        }
                        left -= n;
                    }
                    out.writeByte('K');
                    out.flush();
                } else {
                    return;
                }
            }
        } catch (IOException e) {
            // The client went away.
        } finally {
            closeQuietly(client);
        }
    }

    private static void closeQuietly(Socket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                // Already closed.
            }
        }
    }
}
