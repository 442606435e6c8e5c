// Stand-in for the IDE framework's session factory access (not served).
package com.sap.adt.communication.session;

public final class AdtSystemSessionFactory {

	private AdtSystemSessionFactory() {
	}

	public static ISystemSessionFactory createSystemSessionFactory() {
		return destinationId -> new StatelessSystemSession(destinationId);
	}

	private static final class StatelessSystemSession implements IStatelessSystemSession {

		private final String destinationId;

		StatelessSystemSession(String destinationId) {
			if (destinationId == null || destinationId.isEmpty()) {
				throw new IllegalArgumentException("No destination given for the session"); //$NON-NLS-1$
			}
			this.destinationId = destinationId;
		}

		@Override
		public String getDestinationId() {
			return destinationId;
		}

		@Override
		public String toString() {
			return "StatelessSystemSession[" + destinationId + "]"; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
