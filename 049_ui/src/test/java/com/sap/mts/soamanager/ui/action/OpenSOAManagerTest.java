/*
 * Drives the startup dialog with proxy projects and a test subclass that supplies the workspace
 * lookups, then sends the request the action makes to the chosen system. Each test points the
 * backend.system.dir property at a fresh temporary folder, so every system's files start empty and
 * stay inside that test. withDialog opens the dialog without blocking inside a data binding realm,
 * runs a check and closes it again. type changes the project field and drains the event queue, so
 * the binding's validation has finished before the assertions read the error message or the OK
 * state.
 */
package com.sap.mts.soamanager.ui.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.compatibility.filter.AdtCompatibleRestResourceFilterFactory;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.soamanager.ui.Messages;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The job of the global command: choose a project in SOAStartupConfigurationDialog, ask its system for
 * the service configuration page the way OpenSOAManager does, and the rules of the dialog it rests on.
 * The workbench is not running: the test dialog hands in the workspace projects and the active project
 * (the host's part), everything else runs as in the IDE. Needs a display (DISPLAY).
 */
class OpenSOAManagerTest {

	/**
	 * JUnit creates a new folder for each test and deletes it afterwards.
	 */
	@TempDir
	File systemFolder;

	@BeforeEach
	void freshSystem() {
		// The systems live below this folder, one subfolder per destination, and the main test
		// checks that the page lands under the SYS_100 subfolder.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		// The property is cleared so that later tests do not look into a folder that has already
		// been deleted.
		System.clearProperty("backend.system.dir");
	}

	/** A workspace project; bound ones adapt to an ABAP project of the destination named like them. */
	private static IProject project(String name, boolean exists, boolean bound) {
		// exists and isOpen share one flag, and every method without a case answers null.
		return (IProject) Proxy.newProxyInstance(OpenSOAManagerTest.class.getClassLoader(), new Class<?>[] { IProject.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getName" -> name;
				case "exists", "isOpen" -> exists;
				// Only a bound project adapts, and only when asked for IAbapProject; its
				// destination has the project's name, so "SYS_100" gives destination "SYS_100".
				case "getAdapter" -> bound && args[0] == IAbapProject.class ? abapProject(name) : null;
				// Without this case equals would answer null, which the proxy cannot unbox to
				// boolean; equality is identity and the hash comes from the name.
				case "equals" -> proxy == args[0];
				case "hashCode" -> name.hashCode();
				default -> null;
				});
	}

	private static IAbapProject abapProject(String destination) {
		// Only getDestinationId is answered, and it gives the name passed in.
		return (IAbapProject) Proxy.newProxyInstance(OpenSOAManagerTest.class.getClassLoader(),
				new Class<?>[] { IAbapProject.class }, (p, m, a) -> m.getName().equals("getDestinationId") ? destination : null);
	}

	/** The dialog with the workspace handed in: its projects, the active one (or null). */
	private static final class TestDialog extends SOAStartupConfigurationDialog {
		private final List<IProject> projects;
		private final IProject active;

		TestDialog(Shell shell, IProject active, IProject... projects) {
			super(shell);
			this.projects = Arrays.asList(projects);
			this.active = active;
			// Without blocking, open() returns at once instead of running the event loop until the
			// dialog closes.
			setBlockOnOpen(false);
		}

		@Override
		IWorkspaceRoot getWorkspaceRoot() {
			// A name that is not in the list gives a new project that neither exists nor is bound,
			// so typing "NOPE" resolves to a missing project instead of null.
			return (IWorkspaceRoot) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IWorkspaceRoot.class },
					(proxy, method, args) -> method.getName().equals("getProject") ? projects.stream()
							.filter(p -> p.getName().equals(args[0])).findFirst().orElse(project((String) args[0], false, false))
							: null);
		}

		@Override
		IProject[] getAllAbapProjects() {
			// The order of the list is kept, and the tests expect the first project to be chosen
			// when there is no active one.
			return projects.toArray(new IProject[0]);
		}

		@Override
		IProject getActiveAbapProject() {
			return active;
		}

		Button ok() {
			// The button is looked up by its standard id and is null until the button bar has been
			// created.
			return getButton(IDialogConstants.OK_ID);
		}
	}

	/** Opens the dialog, runs the check on it in the display's realm, closes it. */
	private static void withDialog(java.util.function.Function<Shell, TestDialog> factory, Consumer<TestDialog> check) {
		Display display = Display.getDefault();
		// Data binding needs a default realm, so the dialog is created and checked inside the
		// display's realm.
		Realm.runWithDefault(DisplayRealm.getRealm(display), () -> {
			Shell shell = new Shell(display);
			TestDialog dialog = factory.apply(shell);
			try {
				dialog.open();
				check.accept(dialog);
			} finally {
				// The dialog is closed before its parent shell is disposed, whether or not the
				// check failed.
				dialog.close();
				shell.dispose();
			}
		});
	}

	private static void type(TestDialog dialog, String text) {
		dialog.projectField.setText(text);
		// readAndDispatch returns false once nothing is queued, so the loop ends when the queue is
		// empty.
		while (Display.getDefault().readAndDispatch()) {
			// let the binding validate
		}
	}

	@Test
	void theChosenProjectsSystemAnswersItsConfigurationPageOnThisMachine() throws Exception {
		// A one-element array lets the lambda hand back the chosen project.
		IProject[] chosen = new IProject[1];
		// With one bound project and no active one, that project is preselected and OK is enabled
		// from the start.
		withDialog(shell -> new TestDialog(shell, null, project("SYS_100", true, true)), dialog -> {
			assertTrue(dialog.ok().isEnabled());
			chosen[0] = dialog.getProject();
		});

		// what OpenSOAManager asks once the dialog closed with OK
		String destination = AbapCore.getInstance().getAbapProjectService().getDestinationId(chosen[0]);
		// The resource is the configuration page path, reached through a stateless session of the
		// chosen destination.
		IRestResource resource = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory()
				.createRestResource(URI.create("/sap/bc/esproxy/soamanager"), AdtCommunicationFrameworkPlugin.getDefault()
						.getFactory().createSystemSessionFactory().createStatelessSession(destination));
		// The same filter, which accepts only text/plain, is registered for both the request and
		// the response.
		IAdtCompatibleRestResourceFilter filter = AdtCompatibleRestResourceFilterFactory.createFilter(new String[] { "text/plain" });
		resource.addRequestFilter(filter);
		resource.addResponseFilter(filter);
		// Asking for IResponse returns the whole answer, not a deserialized body.
		IResponse response = resource.get(new NullProgressMonitor(), IResponse.class, new IQueryParameter[] {});

		// The body text is a URL to a page written to the local file system.
		URL url = new URL(response.getBody().toString());
		assertEquals("file", url.getProtocol());
		Path page = Path.of(url.toURI());
		// The page has to lie under this test's folder for SYS_100, which proves the request went
		// to that destination's system.
		assertTrue(page.startsWith(systemFolder.toPath().resolve("SYS_100")), page.toString());
		String html = Files.readString(page);
		assertTrue(html.contains("SYS_100"), html);
		// the stored service provider and consumer of the seeded system
		assertTrue(html.contains("ZFLIGHT_AVAILABILITY") && html.contains("ZFLIGHT_BOOKING"), html);
	}

	@Nested
	class ProjectChoice {

		@Test
		void theActiveProjectIsPreferredOverTheFirst() {
			// The active project is the second one listed, yet the field shows its name.
			IProject second = project("SYS_200", true, true);
			withDialog(shell -> new TestDialog(shell, second, project("SYS_100", true, true), second),
					dialog -> assertEquals("SYS_200", dialog.projectField.getText()));
		}

		@Test
		void aNameThatIsNoBoundProjectDisablesOkUntilMended() {
			// PLAIN exists but is not bound, so it is in the workspace without a destination.
			withDialog(shell -> new TestDialog(shell, null, project("SYS_100", true, true), project("PLAIN", true, false)),
					dialog -> {
						// "NOPE" is not in the list, so the workspace gives a project that does
						// not exist.
						type(dialog, "NOPE");
						assertNotNull(dialog.getErrorMessage());
						assertFalse(dialog.ok().isEnabled());
						// the invalid name does not reach the chosen project
						assertEquals("SYS_100", dialog.getProject().getName());

						// This name exists but does not adapt to an ABAP project, so it is refused
						// as not bound and there is no destination data.
						type(dialog, "PLAIN");
						assertTrue(dialog.getErrorMessage().contains("not bound"), dialog.getErrorMessage());
						assertFalse(dialog.ok().isEnabled());
						assertNull(dialog.getDestinationData());

						// Going back to the bound project clears the error and restores the
						// dialog's standard message.
						type(dialog, "SYS_100");
						assertNull(dialog.getErrorMessage());
						assertTrue(dialog.ok().isEnabled());
						assertEquals(Messages.soamanager_SOAStartupConfigurationDialog_msg_xmsg, dialog.getMessage());
					});
		}

		@Test
		void withoutProjectsTheFormIsDisabledAndOkStaysOff() {
			// With an empty workspace the dialog shows its error at once, disables the field and
			// has no project.
			withDialog(shell -> new TestDialog(shell, null), dialog -> {
				assertEquals(Messages.soamanager_SOAStartupConfigurationDialog_ERR_XMSG, dialog.getErrorMessage());
				assertFalse(dialog.ok().isEnabled());
				assertFalse(dialog.projectField.isEnabled());
				assertNull(dialog.getProject());
			});
		}
	}
}
