/*
 * Checks how an element converter configuration names itself, when two are equal, and when one can
 * follow another. Names come from the source and target classes, and a null source yields null
 * names. Equality rests on the two classes and the converter name. Chaining requires the
 * follower's source class to be the first one's target class or a supertype of it.
 */
package com.gs.gapp.metamodel.analytics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gs.gapp.dsl.IMetatyped;
import com.gs.gapp.metamodel.basic.ModelElement;

import org.jenerateit.modelconverter.ModelConverterOptions;
import org.junit.jupiter.api.Test;

class ElementConverterConfigurationTest {

	@Test
	void describesTheConverterByItsClasses() {
		ElementConverterConfiguration converter = new ElementConverterConfiguration(String.class, ModelElement.class, "Conv", false);
		assertEquals("java.lang.String", converter.getQualifiedSourceClassName());
		assertEquals("ModelElement", converter.getSimpleTargetClassName());
		// Simple class names and the converter name are joined with " --> ".
		assertEquals("String --> Conv --> ModelElement", converter.toString());

		// A null source class is accepted; its names come back null and it prints as "null".
		ElementConverterConfiguration withoutSource = new ElementConverterConfiguration(null, ModelElement.class, "Conv", false);
		assertNull(withoutSource.getQualifiedSourceClassName());
		assertNull(withoutSource.getSimpleSourceClassName());
		assertEquals("null --> Conv --> ModelElement", withoutSource.toString());
	}

	@Test
	void equalityIgnoresTheFlagAndTheMetatypedConverter() {
		ElementConverterConfiguration converter = new ElementConverterConfiguration(String.class, ModelElement.class, "Conv", false);
		// Same classes and name, but with the flag set and an empty metatyped converter given.
		// Neither is expected to affect equality or the hash.
		ElementConverterConfiguration same = new ElementConverterConfiguration(String.class, ModelElement.class, "Conv", true, new IMetatyped() {});
		assertEquals(converter, same);
		assertEquals(converter.hashCode(), same.hashCode());

		assertNotEquals(converter, new ElementConverterConfiguration(String.class, ModelElement.class, "Other", false));
		assertNotEquals(converter, new ElementConverterConfiguration(Object.class, ModelElement.class, "Conv", false));
		assertNotEquals(converter, new ElementConverterConfiguration(String.class, Object.class, "Conv", false));
		// Adding the configuration to a step records that step as its owner. The next assertion
		// shows that the owner does take part in equality.
		new TransformationStepConfiguration("step", new ModelConverterOptions()).addElementConverterConfiguration(same);
		assertNotEquals(converter, same);
	}

	@Test
	void canBeFollowedByAConverterFromTheTargetClassOrASupertype() {
		ElementConverterConfiguration first = new ElementConverterConfiguration(String.class, ModelElementTreeNode.class, "First", false);
		assertTrue(first.canBeFollowedBy(new ElementConverterConfiguration(ModelElementTreeNode.class, String.class, "Same", false)));
		// ModelElement as follower source is accepted for a ModelElementTreeNode target, i.e. a
		// supertype of the target qualifies.
		assertTrue(first.canBeFollowedBy(new ElementConverterConfiguration(ModelElement.class, String.class, "Super", false)));
		assertFalse(first.canBeFollowedBy(new ElementConverterConfiguration(String.class, String.class, "Unrelated", false)));
		// The opposite direction fails: a follower whose source is more specific than the first's
		// target is rejected.
		assertFalse(new ElementConverterConfiguration(String.class, ModelElement.class, "Sub", false)
				.canBeFollowedBy(new ElementConverterConfiguration(ModelElementTreeNode.class, String.class, "Sub", false)));
	}
}
