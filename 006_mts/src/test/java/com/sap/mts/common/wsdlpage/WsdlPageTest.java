/*
 * Tests that the WSDL page, hosted by a minimal form editor inside a real SWT shell, loads the
 * WSDL stored for an object in a temporary backend system folder and gives its export action a
 * file with identical content. The project and file are dynamic proxies that answer only the calls
 * on the page's path: the file returns the project, and the project adapts to an ABAP project
 * whose destination id selects the folder. A preference store is supplied once through PrefUtil's
 * callback, and each test is skipped when no browser widget can be created.
 */
package com.sap.mts.common.wsdlpage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.internal.util.PrefUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The WSDL page of an editor shows the WSDL the system stores with the object and hands it to its export. */
class WsdlPageTest {

	private static final String DESTINATION = "F4C_WSDL";

	/**
	 * The object's URI; the page requests OBJECT plus "/defn", which the system keeps under the
	 * destination folder as defn.xml.
	 */
	private static final String OBJECT = "/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_BOOKING";

	@TempDir
	File systemFolder;

	private Shell shell;

	/** The editor's project bound to the destination, and its file, as the workbench would hand them in. */
	private final IProject project = (IProject) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IProject.class }, (proxy, method, args) -> {
				// Any other method, including other adapter requests, gets null; a proxy method
				// with a primitive return type would throw NullPointerException when unboxing that
				// null.
				if (method.getName().equals("getAdapter") && args[0] == IAbapProject.class) {
					return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IAbapProject.class },
							(p, m, a) -> m.getName().equals("getDestinationId") ? DESTINATION : null);
				}
				return null;
			});

	/**
	 * Answers only getProject, returning the project proxy above, so the page can reach the
	 * destination from the editor's model file.
	 */
	private final IFile file = (IFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IFile.class },
			(proxy, method, args) -> method.getName().equals("getProject") ? project : null);

	/** An editor of the stored service consumer (the workbench would have opened it on the project file). */
	private final AdtFormEditor editor = new AdtFormEditor() {

		// Created once for each editor; getModel sets the name on every call and returns this same
		// instance.
		private final IAdtMainObject model = (IAdtMainObject) EcoreUtil.create(IAdtCorePackage.Literals.ADT_MAIN_OBJECT);

		// Adds no pages, because the test builds the WSDL page itself.
		@Override
		protected void doAddPages() {
		}

		@Override
		public IFile getModelFile() {
			return file;
		}

		@Override
		public IAdtObject getModel() {
			model.setName("ZFLIGHT_BOOKING");
			return model;
		}
	};

	@BeforeAll
	static void workbenchPreferences() {
		// what the workbench sets on start: the preference store the editor base reads
		PreferenceStore store = new PreferenceStore();
		// The callback is stored statically, so this store stays in use for every later test in
		// the JVM.
		PrefUtil.setUICallback(new PrefUtil.ICallback() {

			@Override
			public IPreferenceStore getPreferenceStore() {
				return store;
			}

			@Override
			public void savePreferences() {
			}
		});
	}

	@BeforeEach
	void freshSystem() {
		// Set before the page is created, so that when the page loads the WSDL it reads from this
		// test's folder.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		Display display = Display.getDefault();
		shell = new Shell(display);
		// Creating and disposing a Browser checks whether a browser engine is present; if it fails
		// with SWTError, the test is aborted and reported as skipped instead of failed.
		try {
			new Browser(shell, SWT.NONE).dispose();
		} catch (SWTError e) {
			Assumptions.abort("no browser engine on this machine: " + e.getMessage());
		}
	}

	@AfterEach
	void clear() {
		// Disposing the shell also releases the form and every widget the page created inside it.
		shell.dispose();
		System.clearProperty("backend.system.dir");
	}

	@Test
	void theExportGetsTheWsdlStoredWithTheObject() throws Exception {
		WsdlPage page = new WsdlPage(editor, "wsdl", "WSDL", OBJECT + "/defn", "Service Consumer ZFLIGHT_BOOKING");
		ManagedForm form = new ManagedForm(shell);
		// The form content is built before the input is set, so the toolbar and its actions
		// already exist when the WSDL loads.
		page.createFormContent(form);
		page.setFormInput(editor.getModel());

		ExportButtonAction export = null;
		// Searches the form toolbar's contribution items for the export action; if there are
		// several matches, the last one wins.
		for (IContributionItem item : form.getForm().getToolBarManager().getItems()) {
			if (item instanceof ActionContributionItem && ((ActionContributionItem) item).getAction() instanceof ExportButtonAction) {
				export = (ExportButtonAction) ((ActionContributionItem) item).getAction();
			}
		}
		assertNotNull(export);
		assertNotNull(export.getFile(), "the page loaded no WSDL");
		File stored = new File(systemFolder, DESTINATION + OBJECT + "/defn.xml");
		// Compares the file contents, so the export has to receive exactly the text stored on the
		// system.
		assertEquals(Files.readString(stored.toPath()), Files.readString(export.getFile().toPath()));
		assertEquals(Messages.commonmodel_WsdlPageExportAction_Tooltip_xtit, export.getToolTipText());
	}
}
