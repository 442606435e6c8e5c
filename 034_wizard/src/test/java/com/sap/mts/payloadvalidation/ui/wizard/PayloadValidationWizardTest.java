/*
 * Tests PayloadValidationWizard.addXMLFiletoProject, which copies the file named in the page's XML
 * field into a project container. The container and its files are dynamic proxies backed by the
 * files map: create or setContents records the written text under the project-relative path, and
 * exists reports whether that path has been written. Before each test the wizard's pages are added
 * and the page control is built on a new shell; the shell is disposed afterwards.
 */
package com.sap.mts.payloadvalidation.ui.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The wizard copies the XML file typed on its second page into the project root. */
class PayloadValidationWizardTest {

	@TempDir
	File folder;

	private Shell shell;

	private PayloadValidationWizard wizard;

	private PayloadValidationPage page;

	/** Contents of the project's files by project-relative path, as the workspace would hold them. */
	private final Map<String, String> files = new HashMap<>();

	/** The new project, as the workspace hands it in. */
	private final IContainer project = (IContainer) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IContainer.class }, (proxy, method, args) -> method.getName().equals("getFile") ? file((IPath) args[0]) : null);

	/**
	 * Each call returns a new proxy for the path, but all state is kept in files, so two proxies
	 * for the same path agree.
	 */
	private IFile file(IPath path) {
		return (IFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IFile.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getName":
				return path.lastSegment();
			case "exists":
				return files.containsKey(path.toString());
			case "create":
			case "setContents":
				// Reads the whole stream as UTF-8 and stores it, replacing any earlier content for
				// that path.
				files.put(path.toString(), new String(((InputStream) args[0]).readAllBytes(), StandardCharsets.UTF_8));
				return null;
			default:
				return null;
			}
		});
	}

	@BeforeEach
	void openPage() {
		shell = new Shell(Display.getDefault());
		wizard = new PayloadValidationWizard();
		wizard.addPages();
		// The second page holds the XML field; its control is built on the shell so the field
		// exists when a test sets it.
		page = (PayloadValidationPage) wizard.getPages()[1];
		page.createControl(shell);
	}

	@AfterEach
	void close() {
		shell.dispose();
	}

	@Test
	void copiesTheChosenXmlFileIntoTheProjectRoot() throws Exception {
		File xml = new File(folder, "order.xml");
		Files.writeString(xml.toPath(), "<order>\n  <id>4711</id>\n</order>\n");
		page.getXmlFileText().setText(xml.getAbsolutePath());

		IFile copy = wizard.addXMLFiletoProject(project);

		assertEquals("order.xml", copy.getName());
		// The copy lands in the root under the source's file name, and the source's trailing
		// newline is not in the copied text.
		assertEquals(Map.of("order.xml", "<order>\n  <id>4711</id>\n</order>"), files);
	}

	@Test
	void choosingAFileAgainOverwritesTheCopyAndAMissingFileFails() throws Exception {
		File xml = new File(folder, "order.xml");
		Files.writeString(xml.toPath(), "<first/>");
		page.getXmlFileText().setText(xml.getAbsolutePath());
		wizard.addXMLFiletoProject(project);
		Files.writeString(xml.toPath(), "<second/>");
		// Copying again under the same name leaves a single entry that holds the new content.
		wizard.addXMLFiletoProject(project);
		assertEquals(Map.of("order.xml", "<second/>"), files);

		page.getXmlFileText().setText(new File(folder, "missing.xml").getAbsolutePath());
		// A path to a file that does not exist makes the copy throw IOException.
		assertThrows(IOException.class, () -> wizard.addXMLFiletoProject(project));
	}
}
