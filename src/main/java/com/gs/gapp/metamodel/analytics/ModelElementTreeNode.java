/*
 * Wraps a model element in a tree node that takes the element's name and reports the element's id.
 * Each node holds one parent reference and an insertion-ordered set of children. setParent links
 * both directions by also adding this node to the parent's children.
 */
package com.gs.gapp.metamodel.analytics;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModelElementTreeNode extends ModelElement {

    /**
     * automatically generated serial version uid 
     */
    private static final long serialVersionUID = -2615512899221834828L;
    
    private final ModelElementI modelElement;
    private ModelElementTreeNode parent;
    private final Set<ModelElementTreeNode> children = new LinkedHashSet<ModelElementTreeNode>();

    /**
     * @param modelElement
     */
    public ModelElementTreeNode(ModelElementI modelElement) {
        // The element's name is read here, so a null element fails with a NullPointerException.
        super(modelElement.getName());
        this.modelElement = modelElement;
    }
    
    /**
     * @return the parent
     */
    public final ModelElementTreeNode getParent() {
        return parent;
    }
    
    /**
     * @return the children
     */
    public final Set<ModelElementTreeNode> getChildren() {
        // Returns the live set itself rather than a copy.
        return children;
    }

    public final boolean isRoot() {
        if(this.getParent() == null) {
            return true;
        }
        return false;
    }

    /**
     * Sets the parent and registers this node as one of its children.
     */
    public void setParent(ModelElementTreeNode parent) {
        if(parent == null) {
            throw new NullPointerException("parameter 'parent' must not be null");
        }
        // Only the node itself and its direct children are rejected as a parent.
        if(parent == this || this.children.contains(parent)) {
            throw new IllegalArgumentException("param 'parent' must point to one of its children");
        }
        
        this.parent = parent;
        // Adding the same child twice has no effect, since children is a set.
        parent.children.add(this);
    }

	/**
	 * @return the modelElement
	 */
	public ModelElementI getModelElement() {
		return modelElement;
	}

	@Override
	public String getId() {
		if(this.getModelElement() != null) {
			return this.getModelElement().getId();
		} else {
			return hashCode() + "";
		}
	}
}
