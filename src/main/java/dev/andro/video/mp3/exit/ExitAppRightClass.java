/*
 * Holds an app's name, package name and icon URL strings.
 */
package dev.andro.video.mp3.exit;

public class ExitAppRightClass {

	public String app_name ="";
	public String app_pakage_name ="";
	public String app_icon_url ="";
}
