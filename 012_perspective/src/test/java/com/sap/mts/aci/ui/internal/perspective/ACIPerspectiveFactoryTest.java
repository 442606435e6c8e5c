/*
 * Records each call ACIPerspectiveFactory.createInitialLayout makes on the page layout and on the
 * folders it creates, as text. It then checks the placed views, the action set, the shortcuts and
 * the counts of folders and wizard shortcuts.
 */
package com.sap.mts.aci.ui.internal.perspective;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.junit.jupiter.api.Test;

class ACIPerspectiveFactoryTest {

	/**
	 * Filled in call order by every recorder proxy, whether it stands for the page or a folder.
	 */
	private final List<String> calls = new ArrayList<>();

	/**
	 * Logs each call as prefix + method name + space + first argument, with an empty argument when
	 * there are none. getEditorArea returns the platform's editor area ID. createFolder returns a
	 * recorder prefixed by the folder ID plus a dot, so its views show up as e.g.
	 * topLeftArea.addView. Every other method returns null.
	 */
	private <T> T recorder(Class<T> type, String prefix) {
		return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			String arg = args == null ? "" : String.valueOf(args[0]);
			calls.add(prefix + m.getName() + " " + arg);
			switch (m.getName()) {
			case "getEditorArea": return IPageLayout.ID_EDITOR_AREA;
			case "createFolder": return recorder(IFolderLayout.class, arg + ".");
			default: return null;
			}
		}));
	}

	@Test
	void layoutPlacesFoldersViewsAndShortcuts() {
		ACIPerspectiveFactory factory = new ACIPerspectiveFactory();
		factory.createInitialLayout(recorder(IPageLayout.class, ""));

		assertTrue(calls.contains("topLeftArea.addView org.eclipse.ui.navigator.ProjectExplorer"));
		assertTrue(calls.contains("topRightArea.addView com.sap.mts.esr.ui.esrbrowserview"));
		assertTrue(calls.contains("topRightAreabottom.addView com.sap.mts.serviceregistry.ui.serviceregistryview"));
		assertTrue(calls.contains("bottomRightArea.addView com.sap.adt.tm.ui.tmview"));
		assertTrue(calls.contains("bottomRightArea.addView " + IPageLayout.ID_PROP_SHEET));
		assertTrue(calls.contains("addActionSet org.eclipse.debug.ui.launchActionSet"));
		assertTrue(calls.contains("addShowViewShortcut org.eclipse.pde.runtime.LogView"));
		assertTrue(calls.contains("addNewWizardShortcut com.sap.mts.serviceconsumer.ui.wizard"));
		// Ten new-wizard shortcuts and four folders are counted by entry prefix.
		assertEquals(10, calls.stream().filter(c -> c.startsWith("addNewWizardShortcut")).count());
		assertEquals(4, calls.stream().filter(c -> c.startsWith("createFolder")).count());
		// Seven default views, and getInstance must return the factory just created.
		assertEquals(7, factory.getDefaultViews().size());
		assertEquals(factory, ACIPerspectiveFactory.getInstance());
	}
}
