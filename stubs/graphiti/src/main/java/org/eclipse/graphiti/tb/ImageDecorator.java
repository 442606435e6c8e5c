// Stand-in for Graphiti (not served): an image drawn on a pictogram element at a location relative to it.
package org.eclipse.graphiti.tb;

public class ImageDecorator implements IDecorator {

	private final String imageId;
	private int x;
	private int y;
	private String message;

	public ImageDecorator(String imageId) {
		this.imageId = imageId;
	}

	public String getImageId() {
		return imageId;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
