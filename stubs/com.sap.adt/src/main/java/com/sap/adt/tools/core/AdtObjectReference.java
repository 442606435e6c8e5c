// Stand-in for the IDE framework's object reference (not served): a plain reference to an object of
// the backend system.
package com.sap.adt.tools.core;

import java.net.URI;
import java.util.Objects;

import org.eclipse.core.runtime.IAdaptable;

public class AdtObjectReference implements IAdtObjectReference, IAdaptable {

	private URI uri;

	private String name;

	private String type;

	private URI parentUri;

	private String packageName;

	private String description;

	public AdtObjectReference() {
	}

	public AdtObjectReference(URI uri) {
		this.uri = uri;
	}

	public AdtObjectReference(URI uri, String name, String type, URI parentUri) {
		this(uri, name, type, parentUri, null, null);
	}

	public AdtObjectReference(URI uri, String name, String type, URI parentUri, String packageName, String description) {
		this.uri = uri;
		this.name = name;
		this.type = type;
		this.parentUri = parentUri;
		this.packageName = packageName;
		this.description = description;
	}

	@Override
	public URI getUri() {
		return uri;
	}

	@Override
	public void setUri(URI uri) {
		this.uri = uri;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getPackageName() {
		return packageName;
	}

	@Override
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	@Override
	public URI getParentUri() {
		return parentUri;
	}

	@Override
	public void setParentUri(URI parentUri) {
		this.parentUri = parentUri;
	}

	/**
	 * The reference of the object's parent (its parent URI alone), or null when it has none.
	 */
	public IAdtObjectReference getParent() {
		return parentUri == null ? null : new AdtObjectReference(parentUri);
	}

	/**
	 * The reference itself for its own types; nothing else.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Object getAdapter(Class adapter) {
		return adapter.isInstance(this) ? this : null;
	}

	/**
	 * Equal to another reference with the same URI, name and type.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof IAdtObjectReference)) {
			return false;
		}
		IAdtObjectReference other = (IAdtObjectReference) obj;
		return Objects.equals(uri, other.getUri()) && Objects.equals(name, other.getName())
				&& Objects.equals(type, other.getType());
	}

	@Override
	public int hashCode() {
		return Objects.hash(uri, name, type);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(getClass().getName()).append('[');
		appendToStringBuild(sb);
		return sb.append(']').toString();
	}

	/**
	 * Appends the fields of the reference for toString().
	 */
	protected void appendToStringBuild(StringBuilder sb) {
		sb.append("uri=\"").append(uri).append("\", name=\"").append(name).append("\", type=\"").append(type) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.append("\", parentUri=\"").append(parentUri).append("\", packageName=\"").append(packageName) //$NON-NLS-1$ //$NON-NLS-2$
				.append("\", description=\"").append(description).append('"'); //$NON-NLS-1$
	}
}
