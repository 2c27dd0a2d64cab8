/*
 * Checks model element tree nodes and the visualization document. Setting a parent links both
 * ways, and only a node without a parent counts as root. setParent refuses null, the node itself
 * and a descendant. A node's id is taken from the wrapped element, and documents compare by their
 * name.
 */
package com.gs.gapp.metamodel.analytics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.Set;

import org.junit.jupiter.api.Test;

class ModelElementTreeNodeTest {

	@Test
	void buildsATreeOfModelElements() {
		ModelElementTreeNode root = new ModelElementTreeNode(new ModelElement("root"));
		ModelElementTreeNode child = new ModelElementTreeNode(new ModelElement("child"));
		child.setParent(root);
		assertSame(root, child.getParent());
		assertEquals(Set.of(child), root.getChildren());
		assertTrue(root.isRoot());
		assertFalse(child.isRoot());

		assertThrows(NullPointerException.class, () -> root.setParent(null));
		// A node cannot be its own parent.
		assertThrows(IllegalArgumentException.class, () -> root.setParent(root));
		// child already hangs under root, so making it root's parent would form a cycle.
		assertThrows(IllegalArgumentException.class, () -> root.setParent(child));
	}

	@Test
	void takesTheIdOfTheWrappedElement() {
		// Name and id differ here, so the assertion shows that the node uses getId and not
		// getName.
		ModelElementI element = new ModelElementI() {
			public String getName() {
				return "name";
			}

			public String getId() {
				return "id";
			}
		};
		assertEquals("id", new ModelElementTreeNode(element).getId());
	}

	@Test
	void namesAVisualizationDocument() {
		// Two documents built with the same name are equal and hash alike; a different name breaks
		// equality.
		ModelElementTreeVisualizationTextDocument document = new ModelElementTreeVisualizationTextDocument("tree");
		assertEquals(document, new ModelElementTreeVisualizationTextDocument("tree"));
		assertEquals(document.hashCode(), new ModelElementTreeVisualizationTextDocument("tree").hashCode());
		assertNotEquals(document, new ModelElementTreeVisualizationTextDocument("other"));
	}
}
