/*
 * Package-private contract for model objects that dispatch themselves to a Visitor.
 */
package de.jallalio.model.devicemanager;

interface Visitable {

	void accept(Visitor visitor);

}
