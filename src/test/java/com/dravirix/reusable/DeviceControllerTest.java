/*
 * Robolectric tests that DeviceController, run as an activity, describes the screen size class set
 * by each test's resource qualifier.
 */
package com.dravirix.reusable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DeviceControllerTest {

	@Test
	@Config(qualifiers = "small")
	public void smallScreensAreDescribed() {
		// Only create runs, so the description is available without starting or resuming the
		// activity.
		DeviceController device = Robolectric.buildActivity(DeviceController.class).create().get();
		assertEquals("small screens are at least 426dp x 320dp", device.getDeviceScreenSize());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void extraLargeScreensAreDescribed() {
		DeviceController device = Robolectric.buildActivity(DeviceController.class).create().get();
		assertEquals("xlarge screens are at least 960dp x 720dp", device.getDeviceScreenSize());
	}

}
