/*
 * Exercises the way ActivationRunnable retries an activation when the system rejects the lock
 * handle in an object URI. Each test builds its references with the ProxyActivationServiceTest
 * helpers against the same destination. The runnable gets a URI mapping that finds no workspace
 * file, and a subclass that records resetLockHandle calls in the reset list instead of acting on
 * them. The backend.system.dir property is set to a fresh temporary folder before each test and
 * cleared afterwards, so no state carries over between tests. The last argument of the retry
 * method is the set of URIs already retried; a set that already holds the stale URI stops any
 * further retry.
 */
package com.sap.mts.proxy.activation.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.activation.ActivationException;
import com.sap.adt.activation.checklist.MessageList;
import com.sap.adt.communication.resources.ResourceException;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.urimapping.IAdtUriMappingService;
import com.sap.adt.tools.core.urimapping.IResourceEntityLocation;
import com.sap.adt.tools.core.urimapping.IUriMappingContext;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The retry of an activation whose lock handle the system rejects. */
class ActivationRunnableTest {

	/**
	 * JUnit creates a new temporary folder for each test method.
	 */
	@TempDir
	File systemFolder;

	/**
	 * Collects the files handed to resetLockHandle, in call order; the first test expects exactly
	 * one entry.
	 */
	private final List<IFile> reset = new ArrayList<>();

	@BeforeEach
	void freshSystem() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		System.clearProperty("backend.system.dir");
	}

	/** No workspace here: the objects map to no file. */
	private static final IAdtUriMappingService NO_FILES = new IAdtUriMappingService() {
		public URI getAdtUri(IFile file) {
			return null;
		}

		public URI getAdtUri(IPath path) {
			return null;
		}

		public IResource getPlatformResource(IUriMappingContext context, URI uri) {
			return null;
		}

		public IResourceEntityLocation getPlatformResourceEntityLocation(IUriMappingContext context, URI uri) {
			return null;
		}
	};

	/**
	 * The override replaces the real reset, so the test only records which file the retry asked to
	 * reset.
	 */
	private ActivationRunnable runnable(List<IAdtObjectReference> refs) {
		return new ActivationRunnable(false, null,
				ProxyActivationServiceTest.service(ProxyActivationServiceTest.DESTINATION), NO_FILES, refs) {
			@Override
			void resetLockHandle(IFile file) {
				reset.add(file);
			}
		};
	}

	@Test
	void aStaleLockHandleIsDroppedAndTheActivationRetried() throws Exception {
		List<IAdtObjectReference> refs = ProxyActivationServiceTest.refs(
				ProxyActivationServiceTest.BOOKING + "?lockHandle=STALE&version=a", ProxyActivationServiceTest.CANCEL);

		// The first reference carries lockHandle=STALE. After the retry, that parameter is gone
		// and version=a is kept, while CANCEL is left unchanged.
		MessageList messages = runnable(refs).callActivationServiceAndRetryIfLockHandleInvalid(refs, null, null);

		assertEquals(URI.create(ProxyActivationServiceTest.BOOKING + "?version=a"), refs.get(0).getUri());
		assertEquals(URI.create(ProxyActivationServiceTest.CANCEL), refs.get(1).getUri());
		// There is one stale reference, so there is one reset.
		assertEquals(1, reset.size());
		// the answer of the retried call: the scenario with the missing contract stays in error
		assertEquals(1, messages.getMsg().size());
	}

	@Test
	void aLockHandleRejectedTwiceForTheSameObjectEndsTheRetries() {
		String uri = ProxyActivationServiceTest.BOOKING + "?lockHandle=STALE";
		List<IAdtObjectReference> refs = ProxyActivationServiceTest.refs(uri);
		ActivationRunnable runnable = runnable(refs);

		// Seeding the set with the stale URI marks it as already retried. The second rejection
		// therefore ends in an ActivationException that wraps the ResourceException, and the URI
		// keeps its lockHandle.
		Set<String> tried = new HashSet<>(List.of(uri));
		ActivationException e = assertThrows(ActivationException.class,
				() -> runnable.callActivationServiceAndRetryIfLockHandleInvalid(refs, null, tried));
		assertTrue(e.getCause() instanceof ResourceException);
		assertEquals(URI.create(uri), refs.get(0).getUri());
	}
}
