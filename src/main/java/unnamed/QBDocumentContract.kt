package unnamed

typealias QBDocumentContract = androidx.activity.result.contract.ActivityResultContracts.OpenDocument
