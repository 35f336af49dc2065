package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import server.State;

public class CountersTest extends AppTest {

    @Test
    public void countersComeFromTheServer() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        server.sendMessage(bob.id, me.id, "hi", "", 0, "");
        Kernel.getInstance().updateCounters();
        settle();
        assertEquals(1, Kernel.getInstance().getMessagesCount());
    }
}
