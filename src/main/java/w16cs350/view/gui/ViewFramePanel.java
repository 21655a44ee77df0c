/*
 * Turns mouse and resize events into changes of a shared ViewEngine's view size, world origin and
 * world width, then repaints the grid, every visible view and an optional reference marker. A
 * press stores the drag start and the current origin, and each drag event pans from those two
 * stored values, so a press must come before a drag. The wheel changes the world width by a step
 * picked from the modifier keys, then moves the origin so the world point under the cursor stays
 * put. A click stores a reference point that the next paint draws once and then clears.
 */
package w16cs350.view.gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.ConcurrentModificationException;
import java.util.List;

import javax.swing.JPanel;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.Latitude;
import w16cs350.datatype.Longitude;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

/** Implements a frame panel. */

public class ViewFramePanel 
	extends JPanel
	implements ComponentListener, MouseListener, MouseMotionListener, MouseWheelListener {
	
	/**
	 * Source of the ViewEngine, which is fetched once in the constructor and shared with the grid
	 * renderer.
	 */
	private final ViewFrame		_frame;
	private final ViewEngine	_engine;
	private final GridRenderer	_gridRenderer;

	/**
	 * Screen point of the last mouse press; mouseDragged measures its offset from here, so it
	 * stays null until the first press.
	 */
	private CoordinatesScreen	_mouseDragBase		= null;
	/**
	 * World origin at the last press; every drag event pans from this value rather than from the
	 * current origin, so the offsets do not add up.
	 */
	private CoordinatesWorld	_originWorldBase	= null;

	/**
	 * World point of the last click; paint draws it and resets it to null, so it shows for a
	 * single paint only.
	 */
	private CoordinatesWorld	_referencePoint		= null;

	public ViewFramePanel(ViewFrame frame) {
		Assert.isNonnull(frame, "frame");
		_frame = frame;
		_engine = _frame.getViewEngine();
		_gridRenderer = new GridRenderer(_engine);
		// The panel registers itself as its own listener for resize, mouse, motion and wheel
		// events, so the handlers below receive its events.
		setDoubleBuffered(true);
		setBackground(Color.WHITE);
		addComponentListener(this);
		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
	}

	@Override
	public void componentHidden(ComponentEvent e) {
		// nothing to do
	}

	@Override
	public void componentMoved(ComponentEvent e) {
		// nothing to do
	}

	@Override
	public void componentResized(ComponentEvent e) {
		Assert.isNonnull(e, "event");
		int width = e.getComponent().getWidth();
		int height = e.getComponent().getHeight();
		CoordinatesScreen size = new CoordinatesScreen(width, height);
		// Passes the new panel size to the engine so that later screen and world conversions use
		// the resized area.
		_engine.setViewSize(size);
	}

	@Override
	public void componentShown(ComponentEvent e) {
		// nothing to do
	}

	public ViewFrame getViewFrame() {
		return _frame;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		Assert.isNonnull(e, "event");
		int x = e.getX();
		int y = e.getY();
		CoordinatesScreen screen = new CoordinatesScreen(x, y);
		_referencePoint = _engine.convertToCoordinatesWorld(screen);
		System.out.println("reference=" + _referencePoint.getPrettyForm());
		repaint();
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		Assert.isNonnull(e, "event");
		int x = e.getX();
		int y = e.getY();
		CoordinatesScreen mouseDragCurrent = new CoordinatesScreen(x, y);
		// Offset from the press point; for example, a press at (100,100) and a drag to (130,90)
		// gives (30,-10), and the stored origin's screen position is moved by minus that amount.
		CoordinatesScreen mouseDragOffset = mouseDragCurrent.subtract(_mouseDragBase);
		CoordinatesScreen originScreenOld = _engine.convertToCoordinatesScreen(_originWorldBase);
		CoordinatesScreen originScreenNew = originScreenOld.subtract(mouseDragOffset);
		CoordinatesWorld originWorldNew = _engine.convertToCoordinatesWorld(originScreenNew);
		_engine.setWorldOrigin(originWorldNew);
		repaint();
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// nothing to do
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// nothing to do
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		// nothing to do
	}

	@Override
	public void mousePressed(MouseEvent e) {
		Assert.isNonnull(e, "event");
		int x = e.getX();
		int y = e.getY();
		_mouseDragBase = new CoordinatesScreen(x, y);
		_originWorldBase = _engine.getWorldOrigin();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// nothing to do
	}

	@Override
	public void mouseWheelMoved(MouseWheelEvent e) {
		Assert.isNonnull(e, "event");
		double widthOld = _engine.getWorldWidth();
		// The sign of the wheel rotation decides between zoom in and zoom out; for example, -1
		// with no modifier changes a width of 500 to 400.
		int rotationCount = e.getWheelRotation();
		double stepRate;
		// Modifiers are checked in a fixed order of Alt, then Control, then Shift, so when several
		// are held the first one in that order sets the step.
		if (e.isAltDown()) {
			stepRate = 10;
		} else if (e.isControlDown()) {
			stepRate = 1_000;
		} else if (e.isShiftDown()) {
			stepRate = 10_000;
		} else {
			stepRate = 100;
		}
		double widthNew = (widthOld + rotationCount * stepRate);
		// A step that would make the width zero or negative is ignored, and nothing is repainted.
		if (widthNew > 0.0) {
			int x = e.getX();
			int y = e.getY();
			CoordinatesScreen screen = new CoordinatesScreen(x, y);
			// The world point under the cursor is taken before and after the width change, so the
			// origin can be moved by the amount that point drifted.
			CoordinatesWorld beforeWorld = _engine.convertToCoordinatesWorld(screen);
			Latitude beforeLatitude = beforeWorld.getLatitude();
			Longitude beforeLongitude = beforeWorld.getLongitude();
			_engine.setWorldWidth(widthNew);
			CoordinatesWorld afterWorld = _engine.convertToCoordinatesWorld(screen);
			Latitude afterLatitude = afterWorld.getLatitude();
			Longitude afterLongitude = afterWorld.getLongitude();
			Latitude finalLatitude = _engine.getWorldOrigin().getLatitude();
			Longitude finalLongitude = _engine.getWorldOrigin().getLongitude();
			// adjust latitude
			if (beforeLatitude.compareTo(afterLatitude) >= 0) {
				Latitude deltaLatitude = beforeLatitude.subtract(afterLatitude);
				finalLatitude = finalLatitude.add(deltaLatitude);
			} else {
				Latitude deltaLatitude = afterLatitude.subtract(beforeLatitude);
				finalLatitude = finalLatitude.subtract(deltaLatitude);
			}
			// adjust longitude
			if (beforeLongitude.compareTo(afterLongitude) >= 0) {
				Longitude deltaLongitude = beforeLongitude.subtract(afterLongitude);
				finalLongitude = finalLongitude.add(deltaLongitude);
			} else {
				Longitude deltaLongitude = afterLongitude.subtract(beforeLongitude);
				finalLongitude = finalLongitude.subtract(deltaLongitude);
			}
			CoordinatesWorld finalWorld = new CoordinatesWorld(finalLatitude, finalLongitude);
			_engine.setWorldOrigin(finalWorld);
			repaint();
		}
	}

	@Override
	public void paint(Graphics graphics) {
		Assert.isNonnull(graphics, "graphics");
		// Clears to the white background first, then draws the grid, the views and finally the
		// reference overlay, so each layer covers the one before it.
		super.paint(graphics);
		Graphics2D graphics2D = (Graphics2D) graphics;
		graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		_gridRenderer.render(graphics2D);
		renderViews(graphics2D);
		// render reference point
		if (_referencePoint != null) {
			String referenceText = _referencePoint.getPrettyForm();
			graphics.setColor(Color.BLACK);
			// The reference text is drawn at a fixed spot near the top left, while the orange
			// cross is drawn at the point's screen position, 5 pixels out on each side.
			graphics.drawString(referenceText, 3, 13);
			graphics.setColor(Color.ORANGE);
			CoordinatesScreen screen = _engine.convertToCoordinatesScreen(_referencePoint);
			int x = screen.getX();
			int y = screen.getY();
			graphics2D.setStroke(new BasicStroke(2.0f));
			graphics.drawLine(x, y + 5, x, y - 5);
			graphics.drawLine(x - 5, y, x + 5, y);
			_referencePoint = null;
		}
	}

	public void refresh() {
		repaint();
	}

	private void renderViews(Graphics2D graphics) {
		List<A_View<?>> views = _engine.getViews();
		// If the view list changes while it is being iterated, the exception is logged and the
		// remaining views are skipped for this paint only.
		try {
			for (A_View<?> view : views) {
				if (view.isVisible()) {
					view.render(_engine, graphics);
				}
			}
		} catch (ConcurrentModificationException exception) {
			System.err.println("<refresh> " + exception);
			exception.printStackTrace();
		}
	}

}
