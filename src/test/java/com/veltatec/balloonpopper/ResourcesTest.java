/*
 * Checks under Robolectric that the app's resources resolve and load: each drawable and raw field
 * of R is read reflectively, its id is matched to its qualified name, and the resource is opened;
 * one raw file's text and the app icon are also checked.
 */
package com.veltatec.balloonpopper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	/**
	 * Passing null reads the static field; e.g. field icon with type drawable must resolve to
	 * com.veltatec.balloonpopper:drawable/icon.
	 */
	private int idNamed(Field field, String type) throws IllegalAccessException {
		int id = field.getInt(null);
		assertEquals("com.veltatec.balloonpopper:" + type + "/" + field.getName(), resources.getResourceName(id));
		return id;
	}

	@Test
	public void eachDrawableLoads() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(resources.getDrawable(idNamed(field, "drawable"), null));
		}
	}

	@Test
	public void eachRawResourceReads() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			try (InputStream in = resources.openRawResource(idNamed(field, "raw"))) {
				// Fails on any empty raw file.
				assertTrue(in.readAllBytes().length > 0);
			}
		}
		try (InputStream in = resources.openRawResource(R.raw.corona_3rd_party_licenses)) {
			assertEquals("Third-party licences: none are bundled with this app.\n", new String(in.readAllBytes()));
		}
	}

	@Test
	public void applicationIconIsIcon() {
		assertEquals(R.drawable.icon, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
	}
}
