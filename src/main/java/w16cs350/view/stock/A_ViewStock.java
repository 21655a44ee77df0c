package w16cs350.view.stock;

import java.awt.Color;
import java.awt.Graphics2D;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.view.A_View;
import w16cs350.view.gui.ViewEngine;

public abstract class A_ViewStock<_MODEL_ extends A_ModelStock<?>> extends A_View<_MODEL_> {

	@Override
	public void render(ViewEngine engine, Graphics2D graphics) {
		super.render(engine, graphics);
	}
	
	/**
	 * Draws the stock as a circle as wide as its length, centered on its track position, then a
	 * fixed-size square and its ID. Calls super.render rather than render, since subclasses route
	 * render here.
	 */
	public void renderStock(ViewEngine engine, Graphics2D graphics) {
		super.render(engine, graphics);

		//get the stuff we need from the model
		_MODEL_ model = getModel();
		TrackSegmentLocator locator = model.getTrackSegmentLocator();
		CoordinatesWorld position = locator.getCoordinates();
		
		//This is where the coordinates come in
		CoordinatesScreen origin = engine.convertToCoordinatesScreen(position);
		double stockLength = model.getLength();
		
		//try to draw the circle around it
		int diameterActual = engine.convertToCoordinatesScreen(stockLength);
		// Half the diameter is subtracted to center the shape, e.g. diameter 40 at x 100 starts at
		// 80.
		int xActual = origin.getX() - diameterActual / 2;
		int yActual = origin.getY() - diameterActual / 2;
		
		//set color
		graphics.setColor(Color.BLUE);
		//draw it
		graphics.drawOval(xActual, yActual, diameterActual, diameterActual);
		
		//render a square at the given coordinates
		int diameterRendered = engine.convertToCoordinatesScreen(5.0);
		int xRendered = origin.getX() - diameterRendered / 2;
		int yRendered = origin.getY() - diameterRendered / 2;
		
		graphics.setColor(Color.BLUE);
		graphics.fillRect(xRendered, yRendered, diameterRendered, diameterRendered);
		
		renderID(graphics, origin);
	}
}
