/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): the modules it serves,
 * one line each.
 */
package cn.tellanor.stubserver;

import java.util.Arrays;
import java.util.List;

final class Modules {
    private Modules() {
    }

    static List<StubServer.Module> all() {
        return Arrays.<StubServer.Module>asList(
                new AccountModule(),
                new StartModule(),
                new MainModule(),
                new LoginModule(),
                new FriendModule(),
                new QueueModule(),
                new GameModule(),
                new MyModule(),
                new DetailModule(),
                new ContentModule()
        );
    }
}
