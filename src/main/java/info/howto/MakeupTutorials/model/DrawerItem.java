/*
 * Holds the data for one navigation drawer row, which the list adapter displays.
 */
package info.howto.MakeupTutorials.model;

/**
 * One drawer entry: a title, an icon resource and an optional counter shown beside the title.
 */
public class DrawerItem {

	private String title;
	/**
	 * A drawable resource id, which the drawer row loads as its icon.
	 */
	private int icon;
	/**
	 * Null while the entry shows no counter.
	 */
	private String counter;

	public DrawerItem(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public int getIconResource() {
		return icon;
	}

	public boolean hasCounter() {
		return counter != null;
	}

	public String getCounter() {
		return counter;
	}
}
