/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): the start screen's
 * calls that need no account, from stubs/server-data/start.json: the latest client version
 * (Anony/client_ver) and the channel logo (Client/pid_logo).
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonObject;

public final class StartModule implements StubServer.Module {

    private StubServer server;
    private JsonObject latest;
    private JsonObject logos;

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject data = server.data("start").getAsJsonObject();
        latest = data.getAsJsonObject("client_version");
        logos = data.getAsJsonObject("pid_logo");
        server.on("Anony", "client_ver", this::clientVersion);
        server.on("Client", "pid_logo", this::pidLogo);
    }

    /** Publishes a new latest version; forceUpdate above 1 makes the update mandatory. */
    public synchronized void publishVersion(int ver, String name, int forceUpdate) {
        latest.addProperty("ver", ver);
        latest.addProperty("name", name);
        latest.addProperty("force_update", forceUpdate);
    }

    /** Sets the logo shown for a channel (pid); an empty url shows none. */
    public synchronized void setLogo(String pid, String url, long displayTimeMs) {
        JsonObject logo = new JsonObject();
        logo.addProperty("logo_url", url);
        logo.addProperty("display_time", displayTimeMs);
        logos.add(pid, logo);
    }

    private synchronized Object clientVersion(ApiRequest request) {
        JsonObject ver = new JsonObject();
        ver.add("latest", latest.deepCopy());
        JsonObject body = new JsonObject();
        body.add("ver", ver);
        return body;
    }

    /** Asked for only after the privacy step, so the device has passed it. */
    private synchronized Object pidLogo(ApiRequest request) {
        server.module(AccountModule.class).privacyPassed(request);
        JsonObject logo = logos.has(request.str("pid")) ? logos.getAsJsonObject(request.str("pid"))
                : logos.getAsJsonObject("default");
        JsonObject body = new JsonObject();
        body.add("pid_logo", logo.deepCopy());
        return body;
    }
}
