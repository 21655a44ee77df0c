/*
 * Drives the command-line meta jobs and view syncing against one shared simulator and the
 * singleton clock, checking results through the clock, the models and the printed output. Standard
 * output is redirected into a buffer at setup, and printed notes the buffer's size before typing,
 * so each test reads only what its own commands print. Tests that pause the clock or change its
 * rate resume it or restore a rate of 0.01 before ending, because every test shares one clock.
 */
package w16cs350;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import w16cs350.controller.ModelTrackerEntry;
import w16cs350.controller.timing.Clock;
import w16cs350.controller.timing.ClockException;
import w16cs350.controller.timing.I_ClockListener;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.view.gui.ViewEngine;

/** The meta jobs (@clock, @wait, @schedule, @run, @exit) and view tracking, typed through the CLI. */
class MetaJobsTest {

	static final Sim sim = new Sim();
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static final Clock clock = Clock.getInstance();

	@BeforeAll
	static void layout() {
		// Autoflush makes each printed line reach the buffer at once, which the polling in printed
		// depends on.
		System.setOut(new PrintStream(out, true));
		// e2 and e3 share t2 so the resync test can switch between two standing engines on one
		// track, while e1 has the diagonal t1 to itself.
		sim.type("USE base AS REFERENCE 47*40'0\"/117*20'0\"",
				"CREATE TRACK STRAIGHT t1 REFERENCE $base DELTA START 0:0 END 200:200",
				"CREATE STOCK ENGINE e1 AS DIESEL ON TRACK t1 DISTANCE 50 FROM START FACING END",
				"CREATE TRACK STRAIGHT t2 REFERENCE $base DELTA START 0:-100 END 200:-100",
				"CREATE STOCK ENGINE e2 AS DIESEL ON TRACK t2 DISTANCE 50 FROM START FACING END",
				"CREATE STOCK ENGINE e3 AS DIESEL ON TRACK t2 DISTANCE 150 FROM START FACING END",
				"DO SET REFERENCE ENGINE e1", "COMMIT",
				"OPEN VIEW v1 ORIGIN $base WORLD WIDTH 300 SCREEN WIDTH 800 HEIGHT 600");
		// The view tests fetch v1's tracker, so setup waits until the frame manager has the frame.
		Sim.await(() -> sim.controller().getViewFrameManager().hasViewFrame("v1"), "view v1");
	}

	/** Types the commands and returns the first `count` clock times they print. */
	static List<Double> printed(int count, String... commands) {
		// Output already in the buffer is skipped by taking the substring from this offset.
		int mark = out.size();
		sim.type(commands);
		List<Double> times = new ArrayList<>();
		Sim.await(() -> {
			// The whole tail is rescanned on every poll, so the list is cleared first to avoid
			// counting a time twice.
			times.clear();
			Matcher matcher = Pattern.compile("O> (\\d+\\.\\d+)").matcher(out.toString().substring(mark));
			while (matcher.find()) {
				times.add(Double.parseDouble(matcher.group(1)));
			}
			return times.size() >= count;
		}, "printed clock");
		return times;
	}

	static double time() {
		return clock.getTime().getValue();
	}

	@Test
	void clockPausesStepsAndChangesRateWithoutRescalingPastTime() {
		sim.type("@clock PAUSE");
		Sim.await(() -> !clock.isEnabled(), "pause");
		// With the clock paused, the tick count must not move over 100 ms.
		int tick = clock.getTick();
		Sim.sleep(100);
		assertEquals(tick, clock.getTick());
		double before = time();
		sim.type("@clock RATE 100 1.0", "@clock UPDATE"); // the step runs the queued rate change
		assertEquals(1.0, clock.getSimTimePerTick().getValue());
		sim.type("@clock UPDATE");
		// Trace: the first UPDATE steps at the earlier rate of 0.01 and then applies 1.0, and the
		// second steps by 1.0. Time therefore rises by exactly 1.01, and the earlier time is not
		// rescaled.
		assertEquals(before + 1.01, time(), 1e-9);
		double shown = printed(1, "@clock RATE 100 0.01", "@clock RESUME", "@clock").get(0);
		// The window lets the printed time include steps taken at 1.0 before the queued change
		// back to 0.01 applies.
		assertTrue(shown > before + 1.01 && shown < before + 3.1, "shown " + shown + " after " + before);
	}

	@Test
	void waitHoldsLaterCommandsForItsSimulatedTime() {
		List<Double> times = printed(2, "@clock", "@wait 0.5", "@clock");
		double waited = times.get(1) - times.get(0);
		// The two prints must be at least 0.5 simulated seconds apart, and the upper bound allows
		// about three ticks of 0.01 beyond that.
		assertTrue(waited >= 0.5 && waited < 0.535, "waited " + waited);
	}

	@Test
	void scheduleRunsItsCommandAtTheFirstTickAfterAnOffTickTrigger() {
		// Adding 0.355 aims the trigger between ticks of 0.01, so the job must fire at the first
		// tick after it.
		double trigger = time() + 0.355;
		// Locale.ROOT forces a period as the decimal separator, so the command parses under any
		// default locale.
		double shown = printed(1, String.format(Locale.ROOT, "@schedule AT %.3f @clock", trigger)).get(0);
		// The lower slack of 0.0005 covers rounding the printed time to three decimals, and the
		// upper bound of 0.02 allows up to two ticks of 0.01 past the trigger.
		assertTrue(shown >= trigger - 0.0005 && shown < trigger + 0.02, "shown " + shown + " for " + trigger);
		int tick = clock.getTick();
		Sim.await(() -> clock.getTick() > tick, "clock still ticking");
	}

	@Test
	void runTypesTheFileCommandsJoiningContinuedLines() throws Exception {
		Path file = Files.createTempFile("meta", ".txt");
		// The file holds a leading blank line, an indented line ending in a backslash, its
		// continuation and trailing blank lines; the two physical lines must join into RATE 100
		// 0.02.
		Files.writeString(file, "\n  @clock RATE 100 \\\n0.02\n\n");
		sim.type("@run '" + file + "'");
		Sim.await(() -> clock.getSimTimePerTick().getValue() == 0.02, "rate from file");
		// Each physical line is echoed with F> even though the two were run as one command.
		assertTrue(out.toString().contains("F> @clock RATE 100 \\\nF> 0.02\n"), out.toString());
		sim.type("@clock RATE 100 0.01");
		Sim.await(() -> clock.getSimTimePerTick().getValue() == 0.01, "rate restored");
	}

	@Test
	void exitEndsTheProgramWithStatusZeroAfterTheCommandsBeforeIt() throws Exception {
		// A separate JVM is started from target/classes so that @exit ends that process and not
		// the test's own. Stderr is merged into the output read below.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
				"w16cs350.test.TestStartup").redirectErrorStream(true).start();
		process.getOutputStream().write("@clock\n@exit\n".getBytes());
		// Closing stdin ends the child's input after @exit.
		process.getOutputStream().close();
		assertTrue(process.waitFor(20, TimeUnit.SECONDS), "no exit");
		assertEquals(0, process.exitValue());
		String output = new String(process.getInputStream().readAllBytes());
		// The clock prints 0.000 before good-bye, showing that @clock ran before @exit ended the
		// program.
		assertTrue(output.matches("(?s).*O> 0\\.000\\s+O> good-bye.*"), output);
	}

	@Test
	void endOfInputEndsTheCommandLoopInsteadOfSpinning() {
		InputStream in = System.in;
		// Blank and whitespace-only lines come before end of input, and go must return rather than
		// keep reading the exhausted stream.
		System.setIn(new ByteArrayInputStream("\n  \n".getBytes())); // blank lines, then the end
		try {
			Startup startup = new Startup();
			// The preemptive timeout runs go on another thread and fails if it has not returned
			// within 10 seconds.
			assertTimeoutPreemptively(Duration.ofSeconds(10), startup::go);
		} finally {
			// Restored even when the timeout fails, so later tests see the original stream.
			System.setIn(in);
		}
	}

	@Test
	void listenerAddedOrRemovedTwiceBeforeATickIsRefusedAndTheClockTicksOn() {
		I_ClockListener listener = () -> {
		};
		synchronized (clock) { // no tick between the two calls
			clock.registerListener(listener);
			assertThrows(ClockException.class, () -> clock.registerListener(listener));
		}
		// The registration shows up only after the clock applies it, so hasListener is polled
		// rather than checked at once.
		Sim.await(() -> clock.hasListener(listener), "registered");
		synchronized (clock) {
			clock.unregisterListener(listener);
			assertThrows(ClockException.class, () -> clock.unregisterListener(listener));
		}
		int tick = clock.getTick();
		// Two more ticks after the removal show that the refused calls left the clock running.
		Sim.await(() -> !clock.hasListener(listener) && clock.getTick() > tick + 1, "clock still ticking");
	}

	@Test
	void syncedViewFollowsTheEngineAndTurnsOnlyWhenItMoves() {
		A_ModelStock<?> engine = sim.get("e1", A_ModelStock.class);
		ModelTrackerEntry tracker = sim.controller().getViewFrameManager().getTracker("v1");
		ViewEngine view = tracker.getViewFrame().getViewEngine();
		sim.type("SYNC VIEW v1 TO e1 TRACK UP");
		Sim.await(tracker::isTracking, "sync");
		Sim.sleep(100); // standing still: followed, not turned
		// While e1 stands still, the view origin is placed on it; only the latitude is compared.
		assertEquals(engine.getTrackSegmentLocator().getCoordinates().getLatitude(), view.getWorldOrigin().getLatitude());
		assertEquals(0, view.getRotation().getValue(), 1e-9);
		sim.type("DO SET SPEED e1 20");
		// t1 runs with equal deltas, 200:200, so moving along it turns a track-up view to about 45
		// degrees, within 1.
		Sim.await(() -> Math.abs(view.getRotation().getValue() - 45) < 1, "turned with the track");
		// Unsyncing and stopping e1 leave the view and the engine free for the next test.
		sim.type("UNSYNC VIEW v1", "DO SET SPEED e1 0");
		Sim.await(() -> !tracker.isTracking(), "unsync");
	}

	@Test
	void resyncToAnotherStandingEngineKeepsTheTrackUpAngle() {
		ModelTrackerEntry tracker = sim.controller().getViewFrameManager().getTracker("v1");
		ViewEngine view = tracker.getViewFrame().getViewEngine();
		sim.type("SYNC VIEW v1 TO e2 TRACK UP");
		Sim.await(() -> at(view, "e2"), "following e2");
		// The angle reached while following e2 must stay the same after switching to e3, which
		// stands on the same track.
		double angle = view.getRotation().getValue();
		sim.type("SYNC VIEW v1 TO e3 TRACK UP");
		Sim.await(() -> at(view, "e3"), "following e3");
		Sim.sleep(100);
		assertEquals(angle, view.getRotation().getValue(), 1e-9);
		sim.type("UNSYNC VIEW v1");
		Sim.await(() -> !tracker.isTracking(), "unsync");
	}

	static boolean at(ViewEngine view, String id) {
		// A distance under 0.01 meters from the view origin counts as being followed.
		return sim.get(id, A_ModelStock.class).getTrackSegmentLocator().getCoordinates()
				.calculateDistanceMeters(view.getWorldOrigin()) < 0.01;
	}
}
