/*
 * Drives a real Startup the way a user would: type hands each line to the command line interface
 * in order. Because the commands take effect on later clock ticks, reads go through get and await,
 * which poll until the expected state appears.
 */
package w16cs350;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.function.BooleanSupplier;

import w16cs350.controller.Controller;
import w16cs350.model.I_Updateable;

/**
 * A real Startup for tests: commands are typed into its command line interface, and the model is
 * read from its controller once the clock's ticks have run them.
 */
public class Sim {

	// ---------- typing -------------------------------------------------------------------------

	public final Startup startup = new Startup();

	public Controller controller() {
		return startup.getController();
	}

	public Sim type(String... commands) {
		for (String command : commands) {
			// processInput is called for every line in the given order, and type returns this so
			// that calls can be chained.
			startup.getCommandLineInterface().processInput(command);
		}
		return this;
	}

	public <T extends I_Updateable> T get(String id, Class<T> klass) {
		// get waits until the controller knows the id and then casts, so a component of another
		// type fails with ClassCastException.
		await(() -> controller().hasComponent(id), "component " + id);
		return klass.cast(controller().getComponent(id, klass));
	}

	// ---------- waiting ------------------------------------------------------------------------

	/** Waits up to ten real seconds for the condition. */
	public static void await(BooleanSupplier condition, String what) {
		// The condition is tested before any sleep, so one that is already true returns at once.
		// Otherwise it is polled every 10 ms until fail throws after the deadline.
		long end = System.currentTimeMillis() + 10_000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			sleep(10);
		}
	}

	public static void sleep(long milliseconds) {
		try {
			Thread.sleep(milliseconds);
		} catch (InterruptedException exception) {
			// The interrupt flag is restored instead of being thrown. While it is set, every later
			// Thread.sleep throws at once, so await keeps polling without pausing until its
			// deadline.
			Thread.currentThread().interrupt();
		}
	}
}
