/*
 * Tests SearchContentProvider.getObjectTypeList, which proposes objects of one category for typed
 * text, using a content-assist processor subclass that supplies the destination P013_CF. A shell
 * on the default display hosts the text viewer the processor needs. backend.system.dir points at a
 * fresh temporary folder for each test.
 */
package com.sap.mts.consumerfactory.ui.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.contentassist.LogonProvidingContentAssistProcessor;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The editor's content assist for source proxies and dictionary structures, answered by the backend system stand-in. */
class SearchContentProviderTest {

	@TempDir
	File systemFolder;

	private Shell shell;

	@BeforeEach
	void freshSystem() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		// Display.getDefault creates the display on first use on the calling thread; the shell is
		// disposed after each test.
		shell = new Shell(Display.getDefault());
	}

	@AfterEach
	void clearSystem() {
		// Disposes the shell and the viewer it holds before the property is cleared.
		shell.dispose();
		System.clearProperty("backend.system.dir");
	}

	/**
	 * findObjects on the processor returns an empty list, so the checked proposals are what
	 * getObjectTypeList returns. The category selects which kind of object is searched.
	 */
	private SearchContentProvider provider(final String destination, String category) {
		LogonProvidingContentAssistProcessor processor = new LogonProvidingContentAssistProcessor(
				new TextViewer(shell, SWT.BORDER)) {
			@Override
			public String getDestinationId() {
				return destination;
			}

			@Override
			protected List<IAdtObjectReference> findObjects(String text, int maxResults) {
				return List.of();
			}
		};
		return new SearchContentProvider(processor, category, "", "");
	}

	private static List<String> names(List<IAdtObjectReference> references) {
		return references.stream().map(IAdtObjectReference::getName).collect(Collectors.toList());
	}

	@Test
	void sourceProxiesAndStructuresAreProposedByCategory() throws Exception {
		// The lower-case text zflight_b still yields ZFLIGHT_BOOKING, and a maximum of 0 does not
		// suppress the result.
		List<IAdtObjectReference> proxies = provider("P013_CF", "ifmmessif").getObjectTypeList(null, "zflight_b", 0,
				new NullProgressMonitor());
		assertEquals(List.of("ZFLIGHT_BOOKING"), names(proxies));
		assertEquals("SPRX/3C", proxies.get(0).getType());
		// The proposal URI ends in CLASZFLIGHT_BOOKING, as in the repository search.
		assertEquals("/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_BOOKING", proxies.get(0).getUri());

		// For the TABL/DS category, the pattern ZFL*PASS* with a maximum of 50 finds
		// ZFLIGHT_PASSENGER, and the proposal's type is the category.
		List<IAdtObjectReference> structures = provider("P013_CF", "TABL/DS").getObjectTypeList(null, "ZFL*PASS*", 50,
				new NullProgressMonitor());
		assertEquals(List.of("ZFLIGHT_PASSENGER"), names(structures));
		assertEquals("TABL/DS", structures.get(0).getType());

		// a name no stored object carries: no proposals
		assertTrue(provider("P013_CF", "ifmmessif").getObjectTypeList(null, "ZHOTEL", 10, new NullProgressMonitor())
				.isEmpty());
	}
}
