package com.gs.gapp.metamodel.basic;

import java.io.Serializable;

/**
 * The base of the model elements: a named element whose id is its name.
 */
public class ModelElement implements ModelElementI, Serializable {

	/**
	 * automatically generated serial version uid
	 */
	private static final long serialVersionUID = 4311565384520826426L;

	private final String name;

	/**
	 * @param name
	 */
	public ModelElement(String name) {
		this.name = name;
	}

	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @return the id, which is the name
	 */
	@Override
	public String getId() {
		return name;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ModelElement other = (ModelElement) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}
}
