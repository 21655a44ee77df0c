/*
 * Starts the three sample programs besides the simulator the way a user would, and checks only
 * what they visibly do. TestModel and TestPrimitives run inside this JVM, so their windows are
 * found afterwards through AWT's list of frames, and that list still holds frames opened by
 * earlier tests. TestParser runs in its own JVM, and its merged output is captured in a temporary
 * file and searched for expected fragments.
 */
package w16cs350;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import w16cs350.model.layout.track.ModelTrackRoundhouse;
import w16cs350.test.TestModel;
import w16cs350.test.TestPrimitives;
import w16cs350.view.gui.ViewFrame;
import w16cs350.view.layout.track.ViewTrackLayout;

/** The first commit's programs besides the simulator, started as the README starts them. */
class ProgramsTest {

	// ---------- TestModel ----------------------------------------------------------------------

	@Test
	void modelRunsItsMarkerOverTheTurntableAndOutByTheEntry() throws InterruptedException {
		TestModel.main(new String[0]);
		// The search walks every view frame's views, keeps the track layout views, and takes the
		// first roundhouse among their models' tracks. It does not wait, so that view must already
		// exist when main returns, or orElseThrow fails the test.
		ModelTrackRoundhouse roundhouse = viewFrames().stream()
				.flatMap(frame -> frame.getViewEngine().getViews().stream()).filter(ViewTrackLayout.class::isInstance)
				.flatMap(view -> ((ViewTrackLayout) view).getModel().getTracks().stream())
				.filter(ModelTrackRoundhouse.class::isInstance).map(ModelTrackRoundhouse.class::cast).findFirst()
				.orElseThrow();
		// the marker starts on a spur; the roundhouse's active segment follows it
		Sim.await(() -> roundhouse.getSegmentActive() == roundhouse.getSegmentTurntable(), "marker on the turntable");
		// This wait starts only after the marker has reached the turntable, so the two states must
		// be seen in this order, each within ten seconds.
		Sim.await(() -> roundhouse.getSegmentActive().getIndex() == 1, "marker out by the entry");
	}

	// ---------- TestPrimitives -----------------------------------------------------------------

	@Test
	void primitivesOpensItsViewWindow() {
		// The snapshot leaves out frames opened by other tests, so only a window that is new since
		// this point and showing ends the wait.
		List<ViewFrame> before = viewFrames();
		TestPrimitives.main(new String[0]);
		Sim.await(() -> viewFrames().stream().anyMatch(frame -> !before.contains(frame) && frame.isShowing()),
				"its view window");
	}

	// ---------- TestParser ---------------------------------------------------------------------

	@Test
	void parserPrintsWhatItsCommandsProducedAndExits() throws Exception {
		File output = File.createTempFile("TestParser", ".txt");
		output.deleteOnExit();
		// The program runs on the current JVM's java executable with target/classes, a path
		// relative to the working directory. Merging standard error puts stack traces into the
		// same file as the prints.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
				"w16cs350.test.TestParser").redirectErrorStream(true).redirectOutput(output).start();
		// isEnded is asserted before exitValue because exitValue throws on a process still
		// running. destroyForcibly kills a process that outlived the 30 seconds.
		boolean isEnded = process.waitFor(30, TimeUnit.SECONDS);
		process.destroyForcibly();
		String printed = Files.readString(output.toPath());
		assertTrue(isEnded, printed);
		assertEquals(0, process.exitValue(), printed);
		// Only the presence of each fragment is checked, not its order. The leading newline in
		// "\nO> 0." requires that prompt to start a line.
		for (String produced : new String[] { "[CONTROLLER] commit", "\nO> 0.",
				"t1 = Line[index=1 reference=World[Latitude[47*40'0.0\"", "end=Delta[x=0.0 y=200.0]]",
				"e1 = Stock[id=e1", "isFromAElseB=true distance=50.0]", "collisions suppressed = true", "O> good-bye" }) {
			assertTrue(printed.contains(produced), produced + " in:\n" + printed);
		}
		// Any printed exception fails the run even when the exit code is 0.
		assertFalse(printed.contains("Exception"), printed);
	}

	// ---------- helpers ------------------------------------------------------------------------

	private static List<ViewFrame> viewFrames() {
		// Frame.getFrames also lists hidden frames, so callers that need a visible window check
		// isShowing as well.
		return Arrays.stream(Frame.getFrames()).filter(ViewFrame.class::isInstance).map(ViewFrame.class::cast).toList();
	}
}
