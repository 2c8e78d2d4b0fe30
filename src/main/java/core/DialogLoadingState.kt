package core

import app.fetch.ResultBase

/** A request is running behind a loading dialog (the page itself stays shown). */
object DialogLoadingState : ResultBase()
