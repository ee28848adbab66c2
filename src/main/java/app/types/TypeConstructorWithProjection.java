/*
 * Type constructor that also holds and exposes a type projection.
 */
package app.types;

import model.TypeConstructor;

import types.ProjectionHolder;
import types.TypeProjection;

public interface TypeConstructorWithProjection extends ProjectionHolder, TypeConstructor {
    TypeProjection getProjection();
}
